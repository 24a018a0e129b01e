/*
 * Click actions that need only a Context. Kinds 0 and 2 share a store link for this app, kinds 1
 * and 3 open a fixed developer page, and any other kind calls ActivityUtils.rateApp and returns
 * its result. Every path starts its activity from the stored context.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellalia.readquran.offline.R;

import app.core.UnitValue;
import app.functions.ClickCallback;
import app.utils.ActivityUtils;

/**
 * App actions: share the download link, open the developer page or rate the app
 */
public final class ShareAppAction implements ClickCallback {
    public final Context context;

    public ShareAppAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        String appPackage = this.context.getPackageName();
        // The link is built from the running package name, so it follows the application id; for
        // example, package a.b gives a link ending in id=a.b.
        String shareText = "https://play.google.com/store/apps/details?id=" + appPackage;
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.putExtra("android.intent.extra.SUBJECT", this.context.getString(R.string.app_name));
        // Wrapping the send intent in a chooser shows a share picker titled with home_action_share
        // instead of sending straight to a default app.
        this.context.startActivity(
                Intent.createChooser(
                        intent,
                        this.context.getString(R.string.home_action_share)
                )
        );
        return UnitValue.value;

            case 1:
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEV_ID");
        // ACTION_VIEW with the parsed URI lets the system pick an app that can open the page.
        this.context.startActivity(new Intent("android.intent.action.VIEW", uri));
        return UnitValue.value;

            case 2:
        // Same steps as kind 0, building an identical share intent.
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.setType("text/plain");
        String appPackage2 = this.context.getPackageName();
        String shareText2 = "https://play.google.com/store/apps/details?id=" + appPackage2;
        intent2.putExtra("android.intent.extra.TEXT", shareText2);
        intent2.putExtra("android.intent.extra.SUBJECT", this.context.getString(R.string.app_name));
        this.context.startActivity(
                Intent.createChooser(
                        intent2,
                        this.context.getString(R.string.home_action_share)
                )
        );
        return UnitValue.value;

            case 3:
        // Same as kind 1.
        Uri uri2 = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEV_ID");
        this.context.startActivity(new Intent("android.intent.action.VIEW", uri2));
        return UnitValue.value;

            default:
        return ActivityUtils.rateApp(this.context);
        }
    }
}
