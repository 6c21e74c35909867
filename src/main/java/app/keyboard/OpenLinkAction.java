package app.keyboard;

import android.content.Intent;
import android.net.Uri;

import com.garbeno.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// kind 0 opens the Telegram channel, other kinds open a post in it.
public final class OpenLinkAction extends Lambda implements Function0 {

    public final int kind;
    public final MainActivity activity;

    public OpenLinkAction(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void openLink() {
        switch (kind) {
            case 0: {
                // Starting the intent from the Activity itself means no new-task flag is needed.
                final MainActivity mainActivity = activity;

                final Intent intent =
                        new Intent("android.intent.action.VIEW");

                Uri parse = Uri.parse("https://t.me/examplechannel");
                intent.setData(parse);
                mainActivity.startActivity(intent);

                return;
            }

            default: {
                final MainActivity mainActivity = activity;

                final Intent intent =
                        new Intent("android.intent.action.VIEW");

                // Same as kind 0, but opens one post of the channel.
                Uri parse = Uri.parse("https://t.me/examplechannel/61");
                intent.setData(parse);
                mainActivity.startActivity(intent);

                return;
            }
        }
    }

    @Override
    public Object invoke() {
        // Both kinds run openLink, which chooses the link.
        switch (kind) {
            case 0:
                openLink();
                break;
            default:
                openLink();
                break;
        }
        return Unit.INSTANCE;
    }
}
