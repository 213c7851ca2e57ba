/*
 * Routes a tap on a main-menu card to the screen named by the item label at that position. Most
 * labels start an activity at once. The quiz label shows a dialog whose three buttons each start
 * the quiz with a different length and close the dialog. Labels that match no case are ignored.
 */
package app.ui;

import soltelin.eczgeo.R;
import soltelin.eczgeo.activities.AboutActivity;
import soltelin.eczgeo.activities.FlashcardsActivity;
import soltelin.eczgeo.activities.NotesActivity;
import soltelin.eczgeo.activities.StatsActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainSectionAdapter adapter;
    public final int position;

    public MainMenuClickListener(MainSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Labels are matched as exact strings, so they must be lowercase and spelled as below; a
        // label such as "Notes" falls to the default and the tap does nothing.
        switch (adapter.items.get(position)) {
            case "flashcards":
                intent = new Intent(adapter.context, FlashcardsActivity.class);
                break;
            case "notes":
                intent = new Intent(adapter.context, NotesActivity.class);
                break;
            case "multiple choice": {
                // let the user pick the quiz length
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.quiz_menu_dialog);
                dialog.setCancelable(true);
                Button button = (Button) dialog.findViewById(R.id.btn_quiz20);
                Button button2 = (Button) dialog.findViewById(R.id.btn_quiz40);
                Button button3 = (Button) dialog.findViewById(R.id.btn_quiz50);
                button.setOnClickListener(new Quiz20ClickListener(adapter, dialog));
                button2.setOnClickListener(new Quiz40ClickListener(adapter, dialog));
                button3.setOnClickListener(new Quiz50ClickListener(adapter, dialog));
                dialog.show();
                // Returns instead of breaking because the chosen button's listener starts the
                // activity, so there is no intent to start here.
                return;
            }
            case "about us":
                intent = new Intent(adapter.context, AboutActivity.class);
                break;
            case "my stats":
                intent = new Intent(adapter.context, StatsActivity.class);
                break;
            default:
                return;
        }
        adapter.context.startActivity(intent);
    }
}
