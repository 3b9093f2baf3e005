/*
 * Wraps a Material alert dialog builder so callers can set a title, message and buttons, then
 * cancel the dialog that was shown. Setters write into the builder, so they only affect dialogs
 * created by a later show. show keeps the created dialog so that cancel can reach it, and cancel
 * does nothing until show has run.
 */
package com.galbetec.emojitranslation.Handlers;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SimpleDialog {

    /**
     * Set only by show; when show runs more than once, this holds the most recent dialog.
     */
    private DialogInterface dialog;
    private final Context context;
    private final MaterialAlertDialogBuilder builder;
    private String title;
    private String message;

    public SimpleDialog(Context context) {
        this.context = context;
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public SimpleDialog(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.builder = new MaterialAlertDialogBuilder(context);
        this.builder.setTitle(this.title);
        this.builder.setMessage(this.message);
    }

    public DialogInterface show() {
        this.dialog = this.builder.show();
        return this.dialog;
    }

    public void setPosButton(String name, DialogInterface.OnClickListener listener) {
        this.builder.setPositiveButton(name, listener);
    }

    public void setNegButton(String name, DialogInterface.OnClickListener listener) {
        this.builder.setNegativeButton(name, listener);
    }

    public void buildExitButton() {
        // The OK button cancels the dialog through the stored reference, not the one passed to
        // onClick.
        this.setPosButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cancel();
            }
        });
    }

    public void cancel() {
        if (this.dialog != null) {
            this.dialog.cancel();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // The field and the builder are updated together, so getTitle matches what the next show
        // displays.
        this.title = title;
        this.builder.setTitle(this.title);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        this.builder.setMessage(this.message);
    }
}
