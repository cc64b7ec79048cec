/*
 * Text view that applies the line height set in a text appearance style. At construction, when
 * textAppearanceLineHeightEnabled resolves true (true by default), it first checks whether the
 * view's own attributes or default style give a line height. Only if they do not does it read the
 * view's textAppearance and apply that style's line height. setTextAppearance repeats the last
 * step for styles set later. resolveDimension does the lookup on both paths.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.melbenia.compoundinterest.R;


public final class LineHeightTextView extends AppCompatTextView
{
    /**
     * Tries the indices in order and stops at the first non-negative pixel size, returning -1 if
     * none gives one. A value that is a theme-attribute reference is first resolved through the
     * context's theme and then read as a dimension.
     */
    public static int resolveDimension(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int... indices) {
        // -1 means not found yet and keeps the loop going.
        int dimensionPixelSize = -1;
        for (int i = 0; i < indices.length && dimensionPixelSize < 0; i++) {
            @StyleableRes int index = indices[i];
            TypedValue value = new TypedValue();
            if (typedArray.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray resource = context.getTheme().obtainStyledAttributes(new int[] {value.data});
                dimensionPixelSize = resource.getDimensionPixelSize(0, -1);
                resource.recycle();
                // The reference was already resolved, so the direct read below is skipped; a
                // result of -1 still lets the loop try the next index.
                continue;
            }
            dimensionPixelSize = typedArray.getDimensionPixelSize(index, -1);
        }
        return dimensionPixelSize;
    }

    /**
     * Looks up android:lineHeight before the app lineHeight attribute because of the order the
     * indices are passed in.
     */
    public final void applyLineHeight(
      @StyleRes int lineHeightTextAppearance, @NonNull Resources.Theme theme)
    {
        TypedArray lineHeightAttrs =
          theme.obtainStyledAttributes(lineHeightTextAppearance, R.styleable.MaterialTextAppearance);
        final int lineHeight =
          resolveDimension(
            getContext(),
            lineHeightAttrs,
            R.styleable.MaterialTextAppearance_android_lineHeight,
            R.styleable.MaterialTextAppearance_lineHeight);
        // Only the resolved int is needed after this, so the array is recycled before the value is
        // used.
        lineHeightAttrs.recycle();
        // Apply the line height if found
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    public LineHeightTextView(Context ctxt, AttributeSet attrs)
    {
    	// The theme overlay wraps the context before super, so getContext below returns the
    	// wrapped one.
    	super( MaterialThemeOverlay.wrap(ctxt, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle );

    	Context ctxt1 = getContext();

    	if ( MaterialAttributes.resolveBoolean(ctxt1, R.attr.textAppearanceLineHeightEnabled, true) )
        {
    	    Resources.Theme theme = ctxt1.getTheme();

            // Defaults come from textViewStyle, so a line height set in that style counts as the
            // view's own.
            TypedArray viewAttributes = theme.obtainStyledAttributes(
            		  attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);

            boolean viewHasLineHeight =
              resolveDimension(
            		  ctxt1,
            		  viewAttributes,
                R.styleable.MaterialTextView_android_lineHeight,
                R.styleable.MaterialTextView_lineHeight) != -1;

            viewAttributes.recycle();
            // Without a line height on the view itself, apply the one from its text appearance if one exists
            if (!viewHasLineHeight) {
              // Read again with the same arguments because viewAttributes has already been
              // recycled.
              TypedArray textAppearanceResource =
                theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
              // The text appearance is read as a resource id; -1 means none is set.
              int textAppearance =
            		  textAppearanceResource.getResourceId(
            				  R.styleable.MaterialTextView_android_textAppearance, -1);
              textAppearanceResource.recycle();
              if (textAppearance != -1) {
                applyLineHeight(textAppearance, theme);
              }
            }
          }
    }

    @Override
    public final void setTextAppearance(Context context, @StyleRes int resId)
    {
      // Super applies the style first, so the style's line height, when present, replaces any
      // earlier one.
      super.setTextAppearance(context, resId);
      if ( MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true) )
        {
    	applyLineHeight(resId, context.getTheme());
      		}
    }
}
