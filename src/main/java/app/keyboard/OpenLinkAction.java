/*
 * Opens a fixed web link from the given activity with an ACTION_VIEW intent: kind 0 opens the
 * channel page and every other kind a single post under it. invoke only calls openLink.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// kind 0 opens the Telegram channel, other kinds open a post in it. Used by the setup screen
// (MainActivity) and by the settings screen's Telegram row (SettingActivity).
public final class OpenLinkAction extends Lambda implements Function0 {

    public final int kind;
    public final Activity activity;

    public OpenLinkAction(Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void openLink() {
        switch (kind) {
            case 0: {
                final Activity opener = activity;

                final Intent intent =
                        new Intent("android.intent.action.VIEW");

                Uri parse = Uri.parse("https://t.me/examplechannel");
                intent.setData(parse);
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the link, and that exception reaches the caller of invoke.
                opener.startActivity(intent);

                return;
            }

            default: {
                final Activity opener = activity;

                final Intent intent =
                        new Intent("android.intent.action.VIEW");

                // Differs from the kind 0 branch only in the path, which points at one post under
                // the same channel.
                Uri parse = Uri.parse("https://t.me/examplechannel/61");
                intent.setData(parse);
                opener.startActivity(intent);

                return;
            }
        }
    }

    @Override
    public Object invoke() {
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
