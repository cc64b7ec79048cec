/*
 * Drives the launcher activity through the app's real start sequence under Robolectric with native
 * graphics, so the splash's consent, ad and navigation code runs as it would on a device. Each
 * intent the app starts is handed to a newly built controller, and this repeats until the
 * foreground activity is no longer the splash. The last controller's decor view is then walked for
 * its texts and drawn into a bitmap.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbenia.compoundinterest.Splash.GlobalSplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host here: launches the launcher activity and, as the system would,
 * starts each activity the app starts until the splash has gone on; then prints the screen's
 * texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(GlobalSplashActivity.class).setup();
        // Ten rounds cap the wait if the splash never starts anything else.
        for (int i = 0; i < 10 && controller.get() instanceof GlobalSplashActivity; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> previous = controller;
                // The old activity is paused before the new one is set up and stopped after it,
                // the order the system uses for a forward transition. It is destroyed only if it
                // called finish, so an activity left on the back stack stays alive.
                previous.pause();
                controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                previous.stop();
                if (previous.get().isFinishing()) previous.destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("On screen: " + activity.getClass().getName());
        printTexts(root);
        // Setup has already laid out the decor view, and Bitmap.createBitmap rejects a zero width
        // or height, so this draw relies on that layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree. The walk is depth
        // first in child order, and empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
