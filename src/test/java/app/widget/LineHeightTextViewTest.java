/*
 * Checks that LineHeightTextView takes its line height from TextAppearance.Valor in two ways: when
 * the appearance comes as an XML attribute at construction, and when it is set later with
 * setTextAppearance.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;

import com.melbenia.compoundinterest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {

    @Test
    public void takesTheLineHeightOfItsTextAppearance() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        // 36sp converted with the display metrics and rounded to whole pixels; both views must
        // report this value.
        int expected = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36, activity.getResources().getDisplayMetrics()));
        LineHeightTextView view = new LineHeightTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance.Valor").build());
        assertEquals(expected, view.getLineHeight());
        LineHeightTextView plain = new LineHeightTextView(activity, Robolectric.buildAttributeSet().build());
        plain.setTextAppearance(activity, R.style.TextAppearance_Valor);
        assertEquals(expected, plain.getLineHeight());
    }
}
