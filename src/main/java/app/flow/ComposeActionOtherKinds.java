// app.flow.ComposeAction's kind 2, moved as it stands out of ComposeAction.java (which holds kinds 0, 1 and the
// default and is built), with the imports it uses. Left out of the build: Material 3's MaterialTheme restart (a
// library copy).
package app.flow;

import app.media2.ColorScheme;
import app.media2.MaterialThemeKt;
import app.media2.Shapes;
import app.media2.Typography;
import functions.Function2;
import base.Unit;
import runtime.ComposeUtils;
import runtime.Composer;

final class ComposeActionOtherKinds {
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 2: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				int i3 = defaultChanged;
				MaterialThemeKt.MaterialTheme((ColorScheme) first, (Shapes) second, (Typography) third,
						(Function2) holder, k, flags, i3);
				return Unit.INSTANCE;
			}
		}
	}
}
