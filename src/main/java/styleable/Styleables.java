package styleable;

import com.melbenia.compoundinterest.R;

/**
 * Attribute arrays read by LineHeightTextView: index 0 is the text appearance (textView) or text
 * size (textAppearance), 1 and 2 the line height.
 */
public final class Styleables {
    public static final int[] textView = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] textAppearance = {android.R.attr.textSize, android.R.attr.lineHeight, R.attr.lineHeight};
}
