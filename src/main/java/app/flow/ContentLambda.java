/*
 * Two shared composable bodies, told apart by kind. Kind 0 renders a Text whose string
 * StringResources fetches for a fixed number. Any other kind renders a surface whose content is
 * ContentStyles.primaryStyle, which wraps the kind 0 instance, so the surface shows that same
 * text.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocal;
import app.media2.ColorDefaults;
import app.media2.ColorSchemeKey;
import app.media2.SurfaceKt;
import app.media2.Text;
import lambdas.jvm.ComposableLambda;
import resources.StringResources;

public final class ContentLambda implements Function2 {

	public static final ContentLambda defaultContent = new ContentLambda(0);
	public static final ContentLambda alternateContent = new ContentLambda(1);

	public final int kind;

	public ContentLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object paramObject1, Object paramObject2) {
		Composer k;
		switch (kind) {
			case 0:
				k = (Composer) paramObject1;
				// The low two flag bits equal to 2, together with a skipping Composer, mean the
				// group can be skipped. For example, flags 2 skip, while flags 3 or 0 render.
				if (((((Number) paramObject2).intValue() & 3) == 2) && k.getSkipping()) {
					k.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				Text.render(StringResources.getString(k, 2131820852), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, k, 0, 0, 262142);
				return Unit.INSTANCE;
			default:
				k = (Composer) paramObject1;
				if (((((Number) paramObject2).intValue() & 3) == 2) && k.getSkipping()) {
					k.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				ComposableLambda content = ContentStyles.primaryStyle;
				float elevation = ColorDefaults.defaultElevation;
				CompositionLocal local = ColorSchemeKey.local;
				SurfaceKt.surface(content, null, null, null, 0.0F, null,
						ColorDefaults.colors(SchemeColors.background((ColorScheme) k.consume(local)), 0L, 0L, 0L, 0L, 0L, k, 62),
						null, k, 6, 190);
				return Unit.INSTANCE;
		}
	}

}
