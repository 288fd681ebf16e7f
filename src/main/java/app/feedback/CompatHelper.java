/*
 * Hands out JCA engines, collections, window-inset padding and tab-indicator geometry from one
 * class whose behaviour is chosen by an int type fixed at construction. getAlgorithmInstance and
 * createCollection switch on that type, and any value they don't list falls to their default
 * branch. The View and host constructors fix the type at 17 and 19, createFromStyle yields 22, and
 * getInstance lazily shares one type-0 instance. getIndicatorBounds computes one tab's indicator
 * rectangle, and setIndicatorBounds slides a drawable horizontally between two such rectangles.
 */
package app.feedback;

import crypto.EngineFactory;

import json.ObjectConstructor;
import json.OrderedTreeMap;

import viewcompat.InsetsControllerApi30;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.U_2;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.tabs.TabLayout;

import events.EventListener;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import tabs.TabContentView;

public class CompatHelper implements EngineFactory, ObjectConstructor, OnApplyWindowInsetsListener, EventListener, ViewModelProvider.Factory {
    /**
     * Only getAlgorithmInstance and createCollection read this, so types 0, 17, 19 and 22 all give
     * a Signature and an OrderedTreeMap.
     */
    public final int type;
    /**
     * Volatile is what makes the double-checked locking in getInstance sound: a thread reading a
     * non-null value sees a fully constructed object.
     */
    public static volatile CompatHelper instance;
    public static CompatHelper defaultInstance;

    public CompatHelper(int type) {
        this.type = type;
    }

    public CompatHelper(View view) {
        type = 17;
        // API 30 (R) and newer take the InsetsControllerApi30 path; older releases use
        // shape.CompatImpl, and both receive the view and 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new InsetsControllerApi30(view, 16);
        } else {
            new shape.CompatImpl(view, 16);
        }
    }

    public CompatHelper(Q_2 host) {
        type = 19;
    }

    /**
     * A null view yields an empty RectF at 0,0. Example: content 40 px wide and 30 high, 24dp is
     * 48 px at density 2, view spans 100..200 by 0..60, so the indicator is 126..174 by 15..45.
     */
    public static RectF getIndicatorBounds(TabLayout tabLayout, View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        // A full-width indicator or a view other than TabContentView uses the view's full bounds.
        if (tabLayout.isTabIndicatorFullWidth() || !(tabView instanceof TabContentView)) {
            return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
        }
        TabContentView tabViewContentView = (TabContentView) tabView;
        int tabViewContentWidth = tabViewContentView.getContentWidth();
        int tabViewContentHeight = tabViewContentView.getContentHeight();
        int minIndicatorWidth = (int) ViewUtils.dpToPx(tabViewContentView.getContext(), 24);
        // Narrow content is widened to the 24dp minimum so the indicator never shrinks below it.
        int indicatorWidth = tabViewContentWidth < minIndicatorWidth ? minIndicatorWidth : tabViewContentWidth;
        int tabViewContentLeft = tabViewContentView.getLeft();
        int tabViewContentRight = tabViewContentView.getRight();
        int tabViewContentCenterX = (tabViewContentLeft + tabViewContentRight) / 2;
        int tabViewContentTop = tabViewContentView.getTop();
        int tabViewContentBottom = tabViewContentView.getBottom();
        int tabViewContentCenterY = (tabViewContentTop + tabViewContentBottom) / 2;
        // Halving uses integer division, so an odd width loses a pixel: a width of 49 gives 24 on
        // each side and a 48 px indicator.
        int indicatorLeft = tabViewContentCenterX - (indicatorWidth / 2);
        int indicatorRight = tabViewContentCenterX + (indicatorWidth / 2);
        int indicatorTop = tabViewContentCenterY - (tabViewContentHeight / 2);
        int indicatorBottom = tabViewContentCenterY + (tabViewContentHeight / 2);
        return new RectF(indicatorLeft, indicatorTop, indicatorRight, indicatorBottom);
    }

    /**
     * A zero styleResId throws IllegalArgumentException before anything is read. Insets default to
     * 0 when the style omits them, and a negative inset throws after the TypedArray has already
     * been recycled.
     */
    public static CompatHelper createFromStyle(Context context, int itemStyle) {
        Preconditions.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray a = context.obtainStyledAttributes(itemStyle, com.google.android.material.R.styleable.MaterialCalendarItem);
        // The styleable indices are not in rectangle order: left is 0, right 1, top 2 and bottom
        // 3.
        int insetLeft = a.getDimensionPixelOffset(0, 0);
        int insetTop = a.getDimensionPixelOffset(2, 0);
        int insetRight = a.getDimensionPixelOffset(1, 0);
        int insetBottom = a.getDimensionPixelOffset(3, 0);
        Rect itemInsets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        MaterialResources.getColorStateList(context, a, 4);
        MaterialResources.getColorStateList(context, a, 9);
        MaterialResources.getColorStateList(context, a, 7);
        a.getDimensionPixelSize(8, 0);
        shape.ShapeStyle.builder(context, a.getResourceId(5, 0), a.getResourceId(6, 0), new AbsoluteCornerSize(0)).build();
        // Every read from the TypedArray has to come before this call, because it must not be used
        // after recycling.
        a.recycle();
        CompatHelper result = new CompatHelper(22);
        Preconditions.checkArgumentNonnegative(itemInsets.left);
        Preconditions.checkArgumentNonnegative(itemInsets.top);
        Preconditions.checkArgumentNonnegative(itemInsets.right);
        Preconditions.checkArgumentNonnegative(itemInsets.bottom);
        return result;
    }

    /**
     * The first null check skips the lock once the instance exists, and the second, inside the
     * lock, stops two racing threads from each creating one.
     */
    public static CompatHelper getInstance() {
        if (instance == null) {
            synchronized (CompatHelper.class) {
                if (instance == null) {
                    instance = new CompatHelper(0);
                }
            }
        }
        return instance;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new U_2(true);
    }

    @Override
    public Object getAlgorithmInstance(String name, Provider p) throws NoSuchAlgorithmException,
            NoSuchPaddingException {
        // A null provider uses the platform's provider search order, otherwise the lookup goes to
        // that provider only. An unknown name throws NoSuchAlgorithmException. Example: type 4
        // with "HmacSHA256" returns a Mac.
        switch (type) {
            case 2:
                return p == null ? Cipher.getInstance(name) : Cipher.getInstance(name, p);
            case 3:
                return p == null ? KeyFactory.getInstance(name) : KeyFactory.getInstance(name, p);
            case 4:
                return p == null ? Mac.getInstance(name) : Mac.getInstance(name, p);
            default:
                return p == null ? Signature.getInstance(name) : Signature.getInstance(name, p);
        }
    }

    @Override
    public void onEvent(int eventId, Serializable data) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets, RelativePadding padding) {
        // The top padding is left alone; only the bottom, start and end grow, and the += changes
        // the passed padding object itself.
        padding.bottom += windowInsets.getSystemWindowInsetBottom();
        boolean isRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int insetLeft = windowInsets.getSystemWindowInsetLeft();
        int insetRight = windowInsets.getSystemWindowInsetRight();
        // Start and end swap under RTL. Example: a left inset of 10 and a right inset of 20 add 10
        // to start and 20 to end in LTR, but 20 to start and 10 to end in RTL.
        padding.start += isRtl ? insetRight : insetLeft;
        padding.end += isRtl ? insetLeft : insetRight;

        ViewCompat.setPaddingRelative(v, padding.start, padding.top, padding.end, padding.bottom);
        // The insets go back unchanged, so nothing is marked consumed here.
        return windowInsets;
    }

    /**
     * Both arguments are ignored, and the scale is 1.0 at every position.
     */
    public float getScale(float progress, float currentPosition) {
        return 1.0f;
    }

    @Override
    public void reset() {
    }

    @Override
    public Object createCollection() {
        Object collection;
        // Types 7 and 10 give sorted containers, 9 a concurrent sorted map and 8 a deque; every
        // other type, including 0, gets an OrderedTreeMap built with true.
        switch (type) {
            case 7: {
                collection = new TreeSet();
                break;
            }
            case 8: {
                collection = new ArrayDeque();
                break;
            }
            case 9: {
                collection = new ConcurrentSkipListMap();
                break;
            }
            case 10: {
                collection = new TreeMap();
                break;
            }
            default: {
                collection = new OrderedTreeMap(true);
                break;
            }
        }
        return collection;
    }

    public android.content.pm.Signature[] getSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        // A package that is not installed throws NameNotFoundException.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Only left and right are interpolated; top and bottom keep the drawable's current bounds.
     * Example: edges 126..174 moving to 300..380 at offset 0.5 give 213..277, with fractional
     * edges first truncated by the int casts.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, Drawable indicator) {
        RectF startIndicator = getIndicatorBounds(tabLayout, startTitle);
        RectF endIndicator = getIndicatorBounds(tabLayout, endTitle);
        indicator.setBounds(com.google.android.material.animation.AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left,
                positionOffset), indicator.getBounds().top,
                com.google.android.material.animation.AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right,
                        positionOffset), indicator.getBounds().bottom);
    }
}
