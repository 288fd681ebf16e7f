/*
 * Bundles many small adapters into one class: the kind fixed at construction picks a role, and
 * delegate holds the object that role works on. Each interface method casts delegate to the type
 * its role expects. These types include ContentInfo, ContentInfo.Builder, SwipeDismissBehavior,
 * ProfileInstallReceiver, a view for insets, a Class or Constructor for instance creation, a
 * LinkedHashMap of migrations and a V2.a_2 for Reed-Solomon decoding. A method called on an
 * instance of another role therefore throws ClassCastException. Some constructors fix both kind
 * and delegate, while others take both from the caller.
 */
package feedback.support;

import E.h_2;

import I2.n_2;

import L2.c_2;

import P1.m_2;

import R0.e_2;

import W.E0_2;
import W.F0_2;
import W.d_2;
import W.f_2;
import W.v_2;

import X.p_2;
import X.z_2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.migration.Migration;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import h0.g_2;

import hidden.HiddenMembers;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import r2.o_2;

public class WrappedDelegate implements v_2, n_2, z_2, Q1.a_2, e_2, d_2, f_2, a2.f_2 {

    // selects which role this instance plays and how delegate is interpreted
    public final int kind;

    /**
     * Public and reassignable; its type must match whatever the methods used for this kind cast it
     * to, and kind 6 leaves it null.
     */
    public Object delegate;

    public WrappedDelegate(int kind) {
        this.kind = kind;
        // Only kinds 6, 16, 23 and 29 get special handling here; every other kind, including 0,
        // starts with an empty HashSet.
        switch (kind) {
            case 23:
                delegate = new LinkedHashMap();
                break;
            case 29:
                delegate = h3.a_2.e;
                break;
            default:
                delegate = new HashSet();
                break;
            case 6:
                break;
            case 16:
                delegate = new p_2(this);
                break;
        }
    }

    /**
     * No check is made that delegate fits kind; for example e() needs a CoordinatorLayout for kind
     * 1 and an AppBarLayout for kind 5, and k() needs a Class for kind 3 and a Constructor
     * otherwise.
     */
    public WrappedDelegate(Object delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    public WrappedDelegate(ClipData clip, int source) {
        super();
        kind = 12;
        // Kind 12 is the builder role: c(), i(), l() and setExtras() all cast delegate to
        // ContentInfo.Builder.
        delegate = P1.a_2.f(clip, source);
    }

    public WrappedDelegate(ContentInfo info) {
        super();
        kind = 13;
        // getClass() throws NullPointerException for a null info before anything is stored.
        info.getClass();
        delegate = info;
    }

    public WrappedDelegate(Window window, View view) {
        super();
        kind = 14;
        E1.b_2 keyboardController = new E1.b_2(view);
        // From API 30 the window's own insets controller is used, and the window is then assigned
        // to its field b; older versions get E0_2 built from the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            F0_2 controller = new F0_2(window.getInsetsController(), keyboardController);
            controller.b = window;
            delegate = controller;
        } else {
            delegate = new E0_2(window, keyboardController);
        }
    }

    public WrappedDelegate(EditText editText) {
        super();
        kind = 26;
        delegate = new h_2(editText);
    }

    public WrappedDelegate(TextView textView) {
        super();
        kind = 27;
        delegate = new g_2(textView);
    }

    /**
     * The access argument is checked before the bytes are copied, so a null access throws even
     * when data is valid; a null data throws from ByteData.of.
     */
    public static WrappedDelegate fromSecureBytes(byte[] data, o_2 access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new WrappedDelegate(feedback.support.ByteData.of(data), 0);
    }

    public static WrappedDelegate ofCollection(int rowCount, int columnCount, int selectionMode) {
        return new WrappedDelegate(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 15);
    }

    public X.o_2 findAlternate(int id) {
        return null;
    }

    public X.o_2 findHandler(int id) {
        return null;
    }

    @Override
    public ClipData a() {
        return ((ContentInfo)delegate).getClip();
    }

    /**
     * Slides a dismissible view off by one full width, hides it and then notifies the listener;
     * when the behavior refuses, it returns false without touching the view.
     */
    @Override
    public boolean b(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior)delegate;
        boolean canDismiss = behavior.canSwipeDismissView(view);
        boolean handled = false;
        if (canDismiss) {
            boolean isRtl;
            // isRtl is true only when the layout direction is 1 (RTL).
            if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // The swipe direction is read from the behavior's swipeDirection field through
            // HiddenMembers.
            int swipeDirection = (Integer) HiddenMembers.get(behavior, SwipeDismissBehavior.class, "swipeDirection");
            boolean dismissToLeft;
            // Start-to-end means rightward in left-to-right layouts and leftward in right-to-left
            // ones; end-to-start is the reverse, and any other setting dismisses to the right.
            if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                if (!isRtl) {
                    dismissToLeft = false;
                } else {
                    dismissToLeft = true;
                }
            } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismissToLeft = !isRtl;
            } else {
                dismissToLeft = false;
            }
            // Example: a 300-pixel-wide view with end-to-start in a left-to-right layout gets
            // offset -300.
            int offset = view.getWidth();
            if (dismissToLeft) {
                offset = -offset;
            }
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Builds the ContentInfo from the kind 12 builder and wraps it as a new kind 13 instance
     * inside W.g_2.
     */
    @Override
    public W.g_2 c() {
        return new W.g_2(new WrappedDelegate(((ContentInfo.Builder)delegate).build()));
    }

    /**
     * Logs a profile install result and stores the code on the ProfileInstallReceiver in delegate.
     */
    @Override
    public void d(int code, Serializable data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Code 9 and unknown codes log an empty message but still set the result code.
            default:
                message = "";
                break;
        }
        // codes 6 to 8 are failures that carry a throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // For codes 6 to 8, data must be a Throwable or null; any other object throws
            // ClassCastException here, before the result code is set.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(code);
    }

    /**
     * Applies window insets to the view in delegate and returns the same insets object for every
     * kind, without consuming them.
     */
    @Override
    public WindowInsetsCompat e(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result;
        int drawForeground;
        switch(kind) {
            case 1:
                CoordinatorLayout coordinator = (CoordinatorLayout)delegate;
                // Insets equal to the last stored ones skip all work, including the layout
                // request.
                boolean unchanged = ObjectsCompat.equals(coordinator.getLastWindowInsets(), insets);
                if (!unchanged) {
                    HiddenMembers.set(coordinator, CoordinatorLayout.class, "mLastInsets", insets);
                    boolean drawStatusBar = false;
                    // Any positive top inset turns on the status bar background, and the layout
                    // skips drawing only when that is off and it has no background of its own.
                    if (insets.getSystemWindowInsetTop() > 0) {
                        drawStatusBar = true;
                    }
                    HiddenMembers.set(coordinator, CoordinatorLayout.class, "mDrawStatusBarBackground", drawStatusBar);
                    coordinator.setWillNotDraw(drawStatusBar ^ true && coordinator.getBackground() == null);
                    if (!insets.isConsumed()) {
                        int childCount = coordinator.getChildCount();
                        for(int index = 0; index < childCount; ++index) {
                            View child = coordinator.getChildAt(index);
                            if (ViewCompat.getFitsSystemWindows(child) && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                                break;
                            }
                        }
                    }

                    coordinator.requestLayout();
                }
                result = insets;
                break;
            case 5:
                AppBarLayout appBar = (AppBarLayout)delegate;
                appBar.getClass();
                WindowInsetsCompat newInsets;
                // When appBar does not fit system windows the stored insets become null, so they compare
                // unequal to any non-null insets later.
                if (ViewCompat.getFitsSystemWindows(appBar)) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                WindowInsetsCompat lastInsets = (WindowInsetsCompat) HiddenMembers.get(appBar, AppBarLayout.class, "lastInsets");
                drawForeground = 1;
                if (!ObjectsCompat.equals(lastInsets, newInsets)) {
                    HiddenMembers.set(appBar, AppBarLayout.class, "lastInsets", newInsets);
                    // drawForeground stays 1 only with a status bar foreground and a positive top
                    // inset; for example a top inset of 0 gives 0, so setWillNotDraw(true).
                    if (appBar.getStatusBarForeground() == null || (Integer) HiddenMembers.call(appBar, AppBarLayout.class, "getTopInset") <= 0) {
                        drawForeground = 0;
                    }
                    appBar.setWillNotDraw((drawForeground ^ 1) != 0);
                    appBar.requestLayout();
                }
                result = insets;
                break;
            default:
                P1.n_2 dialog = (P1.n_2)delegate;
                m_2 previousCallback = dialog.n;
                // The callback built for earlier insets is removed first, so it is not left
                // registered alongside the new one made from the current insets.
                if (previousCallback != null) {
                    dialog.g.removeBottomSheetCallback(previousCallback);
                }
                (dialog.n = new m_2(dialog.j, insets)).e(dialog.getWindow());
                dialog.g.addBottomSheetCallback(dialog.n);
                result = insets;
                break;
        }

        return result;
    }

    @Override
    public int f() {
        return ((ContentInfo)delegate).getFlags();
    }

    @Override
    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContentInfo h() {
        return (ContentInfo)delegate;
    }

    @Override
    public void i(Uri uri) {
        P1.a_2.o((ContentInfo.Builder)delegate, uri);
    }

    @Override
    public int j() {
        return ((ContentInfo)delegate).getSource();
    }

    /**
     * Creates an instance from delegate: kind 3 treats it as a Class handed to I2.v_2.a, and any
     * other kind as a no-argument Constructor.
     */
    @Override
    public Object k() {
        switch(kind) {
            case 3:
                Class type = (Class)delegate;
                try {
                    // Any exception from creation, checked or not, is rethrown as a
                    // RuntimeException naming the type.
                    return I2.v_2.a.a(type);
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to create instance of ");
                    message.append(type);
                    message.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(message.toString(), e);
                }

            default:
                Constructor constructor = (Constructor)delegate;
                try {
                    return constructor.newInstance((Object[])null);
                } catch (InvocationTargetException e) {
                    StringBuilder message = new StringBuilder();
                    message.append("Failed to invoke constructor '");
                    message.append(c_2.b(constructor));
                    message.append("' with no args");
                    // The constructor's own exception is passed as the cause, not the
                    // InvocationTargetException wrapper.
                    throw new RuntimeException(message.toString(), e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                } catch (InstantiationException e) {
                    StringBuilder message = new StringBuilder();
                    message.append("Failed to invoke constructor '");
                    message.append(c_2.b(constructor));
                    message.append("' with no args");
                    throw new RuntimeException(message.toString(), e);
                }
        }
    }

    @Override
    public void l(int flags) {
        P1.a_2.n((ContentInfo.Builder)delegate, flags);
    }

    /**
     * Files each migration under its start version, then its end version, in the kind 23
     * LinkedHashMap; the inner TreeMap keeps end versions sorted.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        int count = migrations.length;
        int index = 0;
        while (index < count) {
            Migration migration = migrations[index];
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            TreeMap existing = (TreeMap)((LinkedHashMap)delegate).get(startVersion);
            TreeMap targetMap;
            // The inner map for a start version is created on first use; for example migrations 1
            // to 2 and 1 to 3 share the map under key 1.
            if (existing == null) {
                TreeMap created = new TreeMap();
                ((LinkedHashMap)delegate).put(startVersion, created);
                targetMap = created;
            } else {
                targetMap = existing;
            }
            // A second migration with the same start and end versions replaces the first after a
            // warning is logged.
            if (targetMap.containsKey(endVersion)) {
                StringBuilder message = new StringBuilder();
                message.append("Overriding migration ");
                message.append(targetMap.get(endVersion));
                message.append(" with ");
                message.append(migration);
                Log.w("ROOM", message.toString());
            }
            targetMap.put(endVersion, migration);
            ++index;
        }
    }

    // Reed-Solomon decoding: computes the syndromes, runs the Euclidean algorithm,
    // then locates the errors and corrects them in place
    public void decodeReedSolomon(int[] received, int twoS) throws V2.b_2 {
        // Polynomial arrays are highest coefficient first: evaluating at point 0 below yields the
        // last entry, which is therefore the constant term.
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Leading zeros are stripped from the copy used for evaluation; for example {0, 0, 5, 3}
        // becomes {5, 3}, and all zeros become {0}. received keeps its length for the corrections
        // at the end.
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                coefficients = new int[trimmedLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength);
            }
        }
        // One syndrome is computed for each of the twoS points read from field.a, starting at
        // index field.g.
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        int index = 0;
        V2.a_2 field;
        while (true) {
            field = (V2.a_2) delegate;
            if (index >= twoS) {
                break;
            }
            int exponent = field.g + index;
            int point = field.a[exponent];
            int evaluation;
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                int count = coefficients.length;
                evaluation = 0;
                for (int k = 0; k < count; k++) {
                    int coefficient = coefficients[k];
                    evaluation ^= coefficient;
                }
            } else {
                // Other points use a Horner-style accumulation through field.b, starting from the
                // highest coefficient.
                evaluation = coefficients[0];
                int count = coefficients.length;
                for (int k = 1; k < count; k++) {
                    evaluation = field.b(point, evaluation) ^ coefficients[k];
                }
            }
            // Syndromes are stored in reverse, so with twoS 4 index 0 lands in slot 3 and becomes
            // the constant term.
            syndromeCoefficients[twoS - 1 - index] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
            index++;
        }
        // If every syndrome is zero, the word is accepted as it is and received is left unchanged.
        if (noError) {
            return;
        }
        h_2 rLast = new h_2(field, syndromeCoefficients);
        field.getClass();
        if (twoS < 0) {
            throw new IllegalArgumentException();
        }
        // A 1 followed by twoS zeros stands for x to the power twoS in the highest-first layout;
        // it starts the Euclidean algorithm against the syndrome polynomial.
        int[] monomialCoefficients = new int[twoS + 1];
        monomialCoefficients[0] = 1;
        h_2 r = new h_2(field, monomialCoefficients);
        if (r.z() >= rLast.z()) {
            h_2 swap = r;
            r = rLast;
            rLast = swap;
        }
        h_2 zero = field.c;
        h_2 t = field.d;
        h_2 tLast = zero;
        while (true) {
            // Each round makes rLast the latest remainder and r the one before it, and r is then
            // reduced by rLast.
            h_2 previous = r;
            r = rLast;
            rLast = previous;
            // The loop ends once rLast.z() drops below twoS / 2; for twoS 4 that means below 2.
            if (rLast.z() < twoS / 2) {
                break;
            }
            if (rLast.I()) {
                throw new V2.b_2("r_{i-1} was zero");
            }
            int dltInverse = field.a(rLast.y(rLast.z()));
            h_2 quotient = zero;
            h_2 reduction;
            // Each pass adds the term scale times x to the degreeDiff to quotient and folds the
            // matching shifted multiple of rLast into r through j. This repeats until r's z()
            // falls below rLast's or r.I() holds.
            for (; r.z() >= rLast.z() && !r.I(); r = r.j(reduction)) {
                int degreeDiff = r.z() - rLast.z();
                int scale = field.b(r.y(r.z()), dltInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                h_2 monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] monomialTerms = new int[degreeDiff + 1];
                    monomialTerms[0] = scale;
                    monomial = new h_2(field, monomialTerms);
                }
                quotient = quotient.j(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                V2.a_2 rLastField = (V2.a_2) rLast.c;
                if (scale == 0) {
                    reduction = rLastField.c;
                } else {
                    int[] rLastCoefficients = (int[]) rLast.d;
                    int rLastLength = rLastCoefficients.length;
                    // Appending degreeDiff zeros to the scaled rLast coefficients shifts it up by
                    // degreeDiff places in the highest-first layout.
                    int[] shifted = new int[degreeDiff + rLastLength];
                    for (int k = 0; k < rLastLength; k++) {
                        shifted[k] = rLastField.b(rLastCoefficients[k], scale);
                    }
                    reduction = new h_2(rLastField, shifted);
                }
            }
            quotient.getClass();
            V2.a_2 tField = (V2.a_2) t.c;
            V2.a_2 quotientField = (V2.a_2) quotient.c;
            if (!quotientField.equals(tField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            h_2 product;
            if (!quotient.I() && !t.I()) {
                int[] quotientCoefficients = (int[]) quotient.d;
                int quotientLength = quotientCoefficients.length;
                int[] tCoefficients = (int[]) t.d;
                int tLength = tCoefficients.length;
                // Schoolbook product: lengths 2 and 3 give 4 coefficients, and each pair of terms
                // k, m adds into slot k + m by XOR.
                int[] productCoefficients = new int[quotientLength + tLength - 1];
                for (int k = 0; k < quotientLength; k++) {
                    int quotientCoefficient = quotientCoefficients[k];
                    for (int m = 0; m < tLength; m++) {
                        productCoefficients[k + m] ^= quotientField.b(quotientCoefficient, tCoefficients[m]);
                    }
                }
                product = new h_2(quotientField, productCoefficients);
            } else {
                product = quotientField.c;
            }
            // The next t combines quotient times t with the t from the round before, and the old t
            // moves to tLast.
            h_2 nextT = product.j(tLast);
            // The reduction must leave r below rLast by z(); otherwise the loop would not
            // progress, so it throws.
            if (r.z() >= rLast.z()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            tLast = t;
            t = nextT;
        }
        // t.y(0) must be nonzero; field.a of it scales t into sigma and rLast into omega through
        // K, with the same argument for both.
        int sigmaTildeAtZero = t.y(0);
        if (sigmaTildeAtZero == 0) {
            throw new V2.b_2("sigmaTilde(0) was zero");
        }
        h_2[] sigmaOmega = new h_2[2];
        int inverse = field.a(sigmaTildeAtZero);
        sigmaOmega[0] = t.K(inverse);
        sigmaOmega[1] = rLast.K(inverse);
        h_2 sigma = sigmaOmega[0];
        h_2 omega = sigmaOmega[1];
        int numErrors = sigma.z();
        int[] errorLocations;
        // With a single error, the location is taken directly from sigma.y(1). Otherwise k runs
        // from 1 up to field.e - 1, and each k with sigma.s(k) equal to 0 is recorded through
        // field.a until numErrors are found.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.y(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int k = 1; k < field.e && found < numErrors; k++) {
                if (sigma.s(k) == 0) {
                    errorLocations[found] = field.a(k);
                    found++;
                }
            }
            // Finding fewer roots than numErrors throws V2.b_2 before any correction is made.
            if (found != numErrors) {
                throw new V2.b_2("Error locator degree does not match number of roots");
            }
        }
        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        for (int k = 0; k < errorCount; k++) {
            int xiInverse = field.a(errorLocations[k]);
            int denominator = 1;
            for (int m = 0; m < errorCount; m++) {
                if (k != m) {
                    int term = field.b(errorLocations[m], xiInverse);
                    // The conditional flips the lowest bit, so it equals term ^ 1, which is 1 +
                    // term in characteristic 2; for example 6 becomes 7 and 7 becomes 6.
                    denominator = field.b(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[k] = field.b(omega.s(xiInverse), field.a(denominator));
            if (field.g != 0) {
                errorMagnitudes[k] = field.b(magnitude, xiInverse);
            }
        }
        for (int k = 0; k < errorLocations.length; k++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[k];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Positions count back from the last element of received using field.b; a location
            // that maps before the start throws V2.b_2, and a location of 0 throws
            // IllegalArgumentException.
            int position = lastIndex - field.b[location];
            if (position < 0) {
                throw new V2.b_2("Bad error location");
            }
            // Each correction XORs the magnitude into received in place, so the caller's array
            // holds the corrected word afterwards; corrections made before a later failure stay
            // applied.
            received[position] ^= errorMagnitudes[k];
        }
    }

    public boolean performAccessibilityAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void setExtras(Bundle extras) {
        P1.a_2.p((ContentInfo.Builder)delegate, extras);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 13 prints the wrapped ContentInfo; all other kinds use Object's default form.
        switch(kind) {
            case 13:
                StringBuilder builder = new StringBuilder();
                builder.append("ContentInfoCompat{");
                builder.append((ContentInfo)delegate);
                builder.append("}");
                return builder.toString();

            default:
                return super.toString();
        }
    }
}
