/*
 * When its dialog button is tapped, starts the quiz screen with a QUIZ_NUMBER extra of 50, then
 * dismisses the menu dialog it was built with.
 */
package app.ui;

import soltelin.eczgeo.activities.QuizActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class Quiz50ClickListener implements View.OnClickListener {
    public final MainSectionAdapter adapter;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, QuizActivity.class);
        intent.putExtra("QUIZ_NUMBER", 50);
        adapter.context.startActivity(intent);
        dialog.dismiss();
    }

    public Quiz50ClickListener(MainSectionAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
}
