/*
 * Checks through Robolectric that the app's launcher entry opens the about screen and that this
 * screen lays out as expected. The test resolves the launcher intent with the package manager,
 * starts the resolved class through its lifecycle, and reads the content view's root layout. Each
 * of the five cards must show a title and a body text in the given order. The root padding must
 * equal a dp margin plus the platform's status bar and navigation bar heights.
 */
package ralretro.qipao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ldpi")
public class AboutActivityTest {

    @Test
    public void launcherStartsAboutScreenWithItsCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // A null result means no activity matched the launcher intent, and the next assertion
        // reports that before any field is read.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("the launcher intent resolves", info);
        assertEquals("ralretro.qipao", info.activityInfo.packageName);

        Intent start = new Intent(launcher).setComponent(
                new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        // The class is loaded by its manifest name, so the test follows the real launcher entry
        // rather than naming the about activity directly.
        Class<? extends Activity> named =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so its views exist before
        // they are inspected.
        Activity activity = Robolectric.buildActivity(named, start).setup().get();
        assertEquals(AboutActivity.class, activity.getClass());

        LinearLayout root = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        String[][] cards = {
                {"关于气泡自动化", "高效 · 简洁 · 自动化"},
                {"作者", "示例作者"},
                {"核心玩法", "高效自动化，告别繁琐操作。"},
                {"使用体验", "界面清爽，运行流畅稳定。"},
                {"免责声明", "本软件仅供学习Android无障碍开发技术使用\n请于学习后24小时内自行删除\n"
                        + "禁止用于任何商业用途及非法破坏平台生态"},
        };
        // Checking the child count first keeps the loop from indexing cards that are absent.
        assertEquals(cards.length, root.getChildCount());
        for (int i = 0; i < cards.length; i++) {
            ViewGroup card = (ViewGroup) root.getChildAt(i);
            assertEquals(cards[i][0], text(card.getChildAt(0)));
            assertEquals(cards[i][1], text(card.getChildAt(1)));
        }

        // At ldpi (0.75) dp(20) is 15 px and dp(14) rounds 10.5 up to 11 px.
        Resources res = activity.getResources();
        // Bar heights are read from the framework's own dimensions, so the expected top padding,
        // such as 15 plus the status height, follows the emulated platform.
        int status = res.getDimensionPixelSize(
                res.getIdentifier("status_bar_height", "dimen", "android"));
        int nav = res.getDimensionPixelSize(
                res.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertEquals(15, root.getPaddingLeft());
        assertEquals(15, root.getPaddingRight());
        assertEquals(15 + status, root.getPaddingTop());
        assertEquals(15 + nav, root.getPaddingBottom());
        // Index 4 is the last card, and its body text carries dp(14) of top padding.
        assertEquals(11, ((ViewGroup) root.getChildAt(4)).getChildAt(1).getPaddingTop());
    }

    /**
     * A child that is not a TextView fails here with a ClassCastException instead of a text
     * mismatch.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
