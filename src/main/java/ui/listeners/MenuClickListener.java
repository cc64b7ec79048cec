/*
 * Maps a menu button, identified by the kind given at construction, to one MenuActivity action:
 * starting MainActivityDouble, starting HistoricoActivity, sharing a text message, calling
 * AppRater.rate, or opening a privacy page for any other kind.
 */
package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melbenia.compoundinterest.Activities.HistoricoActivity;
import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Activities.MenuActivity;
import com.melbenia.compoundinterest.R;

import util.AppRater;

public final class MenuClickListener implements View.OnClickListener {

    public final MenuActivity activity;
    public final int kind;

    public MenuClickListener(MenuActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.startActivity(new Intent(activity, MainActivityDouble.class));
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, HistoricoActivity.class));
                break;
            }
            case 2: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Joins two string resources and a store link, separated by blank lines.
                String text = activity.getString(R.string.da_uma_olhada2) + "\n\n" + activity.getString(R.string.da_uma_olhada3) + "\n\nhttps://play.google.com/store/apps/details?id=com.example.app";
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                // Started without a chooser, so the system resolves which app receives the
                // plain-text share.
                activity.startActivity(sendIntent);
                break;
            }
            case 3: {
                AppRater.rate(activity);
                break;
            }
            // Every kind outside 0 to 3 lands here, negative values included.
            default: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://apps.example/privacy.html"));
                activity.startActivity(intent);
            }
        }
    }
}
