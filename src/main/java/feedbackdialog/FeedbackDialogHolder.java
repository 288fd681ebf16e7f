package feedbackdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;

import app.feedback.ui.FeedbackStepAction;

import app.tasks.MainTaskRunnable;

/**
 * The SDK's privacy-agreement dialog: a message with agree and disagree buttons. Each button and
 * the back key run a {@link FeedbackStepAction}; {@link #listener} is the one the back key runs.
 */
public final class FeedbackDialogHolder {
    public final AlertDialog dialog;
    public FeedbackStepAction listener;

    public FeedbackDialogHolder(Context context, String title, String message, String agree, String disagree,
                                FeedbackStepAction onAgree, FeedbackStepAction onDisagree) {
        listener = onDisagree;
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(agree, (d, which) -> onAgree.runAction())
                .setNegativeButton(disagree, (d, which) -> onDisagree.runAction())
                .setOnKeyListener((d, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        onBackEvent();
                        return true;
                    }
                    return keyCode == KeyEvent.KEYCODE_BACK;
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    /** The back key: logs, then runs the listener. */
    public void onBackEvent() {
        new MainTaskRunnable(this, 5).run();
    }
}
