/*
 * Builds an about screen entirely in code, with no layout XML, as one vertical LinearLayout: a
 * rounded purple header, three plain white cards and one red-bordered highlight card, stacked in
 * the order they are added. The two card builders return views that already carry their
 * LayoutParams with a 16dp top margin, so a plain addView keeps the spacing between cards. Every
 * size goes through dp, so padding, radii and strokes scale with screen density.
 */
package ralretro.qipao;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        // Both heights start at 0 and stay 0 when the platform dimension is not found, since
        // getIdentifier returns 0 for a missing name. That is why the checks below test resId > 0.
        int statusBarHeight = 0;
        int navBarHeight = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) statusBarHeight = getResources().getDimensionPixelSize(resId);
        resId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) navBarHeight = getResources().getDimensionPixelSize(resId);

        // The bar heights are raw pixels and are added to the dp-converted padding, so the top and
        // bottom keep extra space equal to the status and navigation bar heights reported by the
        // platform.
        root.setPadding(dp(20), dp(20) + statusBarHeight, dp(20), dp(20) + navBarHeight);
        root.setBackgroundColor(Color.parseColor("#F6F5FA"));
        LinearLayout head = new LinearLayout(this);
        head.setOrientation(LinearLayout.VERTICAL);
        head.setGravity(Gravity.CENTER);
        head.setPadding(dp(32), dp(32), dp(32), dp(32));
        GradientDrawable headBg = new GradientDrawable();
        headBg.setColor(Color.parseColor("#6C5CBA"));
        headBg.setCornerRadius(dp(24));
        head.setBackground(headBg);
        // MATCH_PARENT width lets the header span the root's width inside its 20dp side padding.
        head.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        TextView tvTitle = new TextView(this);
        tvTitle.setText("关于气泡自动化");
        tvTitle.setTextSize(24);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.WHITE);
        head.addView(tvTitle, new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        TextView tvSub = new TextView(this);
        tvSub.setText("高效 · 简洁 · 自动化");
        tvSub.setTextSize(14);
        tvSub.setTextColor(Color.parseColor("#C9BCF0"));
        tvSub.setGravity(Gravity.CENTER);
        tvSub.setPadding(0, dp(12), 0, 0);
        head.addView(tvSub, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        root.addView(head);
        // Cards appear top to bottom in call order, so reordering these calls reorders the screen.
        root.addView(createCard("作者", "示例作者"));
        root.addView(createCard("核心玩法", "高效自动化，告别繁琐操作。"));
        root.addView(createCard("使用体验", "界面清爽，运行流畅稳定。"));
        root.addView(createHighlightCard("免责声明", "本软件仅供学习Android无障碍开发技术使用\n请于学习后24小时内自行删除\n禁止用于任何商业用途及非法破坏平台生态"));

        setContentView(root);
    }
    /**
     * Produces a white card whose title and content are centred on separate lines. The card's own
     * LayoutParams set MATCH_PARENT width and a 16dp top margin, and the caller relies on these.
     */
    private LinearLayout createCard(String title, String content) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(24), dp(24), dp(24), dp(24));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(20));
        card.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        lp.setMargins(0, dp(16), 0, 0);
        card.setLayoutParams(lp);

        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.parseColor("#1D1B20"));
        tvTitle.setGravity(Gravity.CENTER);
        card.addView(tvTitle, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        TextView tvContent = new TextView(this);
        tvContent.setText(content);
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.parseColor("#49454F"));
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(0, dp(12), 0, 0);
        // The first argument adds 1.4 extra pixels per line and the second multiplies line height
        // by 1.4. Both apply together.
        tvContent.setLineSpacing(1.4f, 1.4f);
        card.addView(tvContent, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        return card;
    }
    /**
     * Mirrors createCard's structure and margins but uses a pale red fill, a 1dp red stroke, a
     * larger bold title, bold content and slightly wider padding and line spacing. Any change to
     * spacing should be kept in step with createCard.
     */
    private LinearLayout createHighlightCard(String title, String content) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(24), dp(24), dp(24), dp(24));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFF0F0"));
        bg.setCornerRadius(dp(20));
        bg.setStroke(dp(1), Color.parseColor("#E57373"));
        card.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        lp.setMargins(0, dp(16), 0, 0);
        card.setLayoutParams(lp);

        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextSize(19);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.parseColor("#D32F2F"));
        tvTitle.setGravity(Gravity.CENTER);
        card.addView(tvTitle, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        TextView tvContent = new TextView(this);
        tvContent.setText(content);
        tvContent.setTextSize(15);
        tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent.setTextColor(Color.parseColor("#C62828"));
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(0, dp(14), 0, 0);
        tvContent.setLineSpacing(1.5f, 1.5f);
        card.addView(tvContent, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        return card;
    }

    /**
     * Converts density-independent units to pixels, rounding to the nearest pixel by adding 0.5
     * before truncating. For example, at density 2.75, dp(20) gives 20 × 2.75 + 0.5 = 55.5, which
     * becomes 55, and dp(1) gives 3.25, which becomes 3. Truncation rounds correctly only for
     * non-negative inputs, and every call here passes a positive value.
     */
    private int dp(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
