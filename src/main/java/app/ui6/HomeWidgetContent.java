/*
 * Composes the timeline home widget. Unless the composer lets it skip, it emits a body built from
 * the captured items, sizes, spacing, resources and content callback. It then reads the Context
 * from the composition and builds an Intent that opens MainActivity with a fixed data URI. That
 * intent and the action color go to a second, padded element. All fields are fixed at construction
 * and only read during invoke.
 */
package app.ui6;

import app.ui.compose2.ComposeLambda;

import com.google.android.gms.internal.play_billing.s0_2;
import com.obvanex.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

public final class HomeWidgetContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final boolean compact;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function2 content;
    public final float spacing;
    public final Resources resources;
    public final androidx.glance.unit.ColorProvider action;

    public HomeWidgetContent(final List items, final boolean compact, final float width, final float height, final kotlin.jvm.functions.Function2 content, final float spacing, final Resources resources, final androidx.glance.unit.ColorProvider action) {
        this.items = items;
        this.compact = compact;
        this.width = width;
        this.height = height;
        this.content = content;
        this.spacing = spacing;
        this.resources = resources;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        androidx.compose.runtime.Composer composerImpl;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping.
        // For example, 2 or 6 can skip, while 3 always composes.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final androidx.glance.GlanceModifier modifier = q2.o_2.a;
            final androidx.glance.GlanceModifier fullModifier = s0_2.F(modifier);
            final List items = this.items;
            final float spacing = this.spacing;
            final Resources resources = this.resources;
            final boolean compact = this.compact;
            final float width = this.width;
            final float height = this.height;
            final kotlin.jvm.functions.Function2 content = this.content;
            // The body gets the field values read just above through a HomeWidgetBodyLambda
            // created under a fixed key; the trailing numbers are fixed flags.
            Rb.i_2.g(fullModifier, 0, 0, l0.d_2.e(-48795051, new HomeWidgetBodyLambda(items, compact, width, height, content, spacing, resources), composer), composer, 3072, 6);
            final androidx.compose.runtime.Composer currentComposer = composer;
            // The Context comes from the composition, not a field, so this has to run while
            // composing.
            final Context context = (Context)currentComposer.consume(q2.j_2.b);
            final int stableFlags = MainActivity.stableFlags;
            // Opens the app's editor from the timeline widget
            final Intent intent = new Intent(context, MainActivity.class);
            // Source and action travel as query parameters of the data URI.
            intent.setData(Uri.parse("https://link.planner.example?source=TimelineWidget&action=OpenEditor"));
            intent.addFlags(268468224);
            // Starts again from the base modifier rather than fullModifier, then pads by 16.
            final androidx.glance.GlanceModifier paddedModifier = V8.C_2.R(s0_2.F(modifier), 16);
            P4.a_2.d(paddedModifier, A2.c_2.f, l0.d_2.e(1576137277, new ComposeLambda(6, intent, this.action), currentComposer), currentComposer, 384, 0);
        }
        // Both the skip path and the compose path return this same value.
        return U8.C_2.a;
    }
}
