/*
 * One click listener serves several unrelated widgets, chosen by the id passed with an untyped
 * target that each case casts to the type it expects. The cases reload the notice page, cancel a
 * dialog on an outside touch, send a controller's stored messages, act on a navigation-menu item,
 * switch a calendar between its two selector modes, finish an action mode, and collapse a
 * toolbar's expanded action view. A target of the wrong type for its id fails with
 * ClassCastException on the first click.
 */
package app.feedback.ui;

import android.content.res.TypedArray;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import bottomnav.BottomNavBarMenuView;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;
import com.google.android.material.datepicker.MaterialCalendar;

import dialog.DismissibleSheetDialog;

import menu.MenuEntry;

import navigation.NavBarItemView;
import navigation.NavBarMenuView;

public final class FeedbackViewAction implements View.OnClickListener {
    public final Object target;
    public final int id;

    public FeedbackViewAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message;
        switch (this.id) {
            case 0:
                // Shows the loading state, then reloads the notice web view's current URL. An
                // empty or null URL leaves the container in the loading state.
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                feedbackActivity.mNoticeContainerView.setState(ContainerView.STATE_LOADING);
                feedbackActivity.setNavigationColor(feedbackActivity.mNoticeContainerView);
                String url = feedbackActivity.noticeWebView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    feedbackActivity.noticeWebView.loadUrl(url);
                    return;
                }
                return;
            case 1:
                DismissibleSheetDialog dialog = (DismissibleSheetDialog) this.target;
                // The click is ignored unless the dialog is both cancelable and showing.
                if (!dialog.cancelable || !dialog.isShowing()) {
                    return;
                }
                // The windowCloseOnTouchOutside theme attribute is read only once, defaulting to
                // true when the theme does not set it, and the result is cached through
                // canceledOnTouchOutsideSet so later clicks skip the lookup.
                if (!dialog.canceledOnTouchOutsideSet) {
                    TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                    obtainStyledAttributes.recycle();
                    dialog.canceledOnTouchOutsideSet = true;
                }
                if (dialog.canceledOnTouchOutside) {
                    dialog.cancel();
                    return;
                }
                return;
            case 2: {
                androidx.appcompat.app.f_2 controller = (androidx.appcompat.app.f_2) this.target;
                Message source;
                // Compares the clicked view with three stored views in turn. For the first match
                // whose paired message is non-null, a copy made by Message.obtain is sent, so the
                // stored message can be sent again later. After that, message 1 carrying b is sent
                // through C on every click, whether or not a view matched.
                if (view == controller.g && (source = controller.i) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.j_3 && (source = controller.l) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.m && (source = controller.o) != null) {
                    message = Message.obtain(source);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                controller.C.obtainMessage(1, controller.b).sendToTarget();
                return;
            }
            case 3: {
                // The clicked view must be a NavBarItemView. If performItemAction returns false,
                // the item is marked checked directly.
                MenuEntry itemData = ((NavBarItemView) view).getItemData();
                NavBarMenuView menuView = (BottomNavBarMenuView) this.target;
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                }
                return;
            }
            case 4: {
                MaterialCalendar calendar = (MaterialCalendar) this.target;
                // Selector 2 becomes 1 and 1 becomes 2. A 0, which is returned when reflection
                // fails, changes nothing.
                int selector = calendarSelector(calendar);
                if (selector == 2) {
                    setCalendarSelector(calendar, 1);
                } else if (selector == 1) {
                    setCalendarSelector(calendar, 2);
                }
                return;
            }
            case 5:
                ((ActionMode) this.target).finish();
                return;
            default:
                // Any id other than 0 to 5 is treated as a toolbar click, and it does nothing
                // unless an action view is expanded.
                Toolbar toolbar = (Toolbar) this.target;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                    return;
                }
                return;
        }
    }

    // MaterialCalendar keeps its selector and setSelector private (no public equivalent): read and
    // set them reflectively, 1 = day, 2 = year.
    private static int calendarSelector(MaterialCalendar calendar) {
        try {
            java.lang.reflect.Field field = MaterialCalendar.class.getDeclaredField("calendarSelector");
            field.setAccessible(true);
            Enum<?> value = (Enum<?>) field.get(calendar);
            // Turns the private enum into a 1-based number: ordinal 0 gives 1 and ordinal 1 gives
            // 2. A null field or a reflection failure gives 0.
            return value == null ? 0 : value.ordinal() + 1;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private static void setCalendarSelector(MaterialCalendar calendar, int selector) {
        try {
            java.lang.reflect.Field field = MaterialCalendar.class.getDeclaredField("calendarSelector");
            Class<?> type = field.getType();
            java.lang.reflect.Method method = MaterialCalendar.class.getDeclaredMethod("setSelector", type);
            method.setAccessible(true);
            // The selector is 1-based and the enum constants are 0-based, so selector 2 picks
            // constant index 1. The parameter type is taken from the field's type so that
            // getDeclaredMethod finds the matching setSelector.
            method.invoke(calendar, type.getEnumConstants()[selector - 1]);
        } catch (ReflectiveOperationException e) {
            // leaves the selector unchanged
        }
    }
}
