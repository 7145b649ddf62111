/*
 * Restartable composable function with three modes sharing loosely typed fields whose contents
 * depend on the constructor. Modes 0 and 1 show ActionButtons for the AI or CloudTerms type with
 * the stored label and accept and decline callbacks, plus a remembered UrlOpener built from
 * context, title, coroutine scope and snackbar state. Other modes read the current color scheme
 * and host a HomeScreenContent lambda in SurfaceHost. The first constructor always sets mode 2,
 * and each branch casts fields back to one constructor's types, so a mode must match the
 * constructor that built the object.
 */
package terms;

import kotlinx.coroutines.CoroutineScope;

import app.home.HomeNavigator;
import app.home.HomeScreenContent;
import app.home.HomeTab;

import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import androidx.compose.material3.SnackbarHostState;
import app.media2.SurfaceHost;

import android.content.Context;

import composelambda.ComposableLambdaKt;

import consent.TermsType;

import kotlin.Function;
import kotlin.Unit;

import dialogs.ActionButtons;

import app.paywall.UrlOpener;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import runtime.EmptyComposerSlot;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.adaptive.WindowAdaptiveInfo;

public final class TermsContent implements Function2 {
    public final int mode;
    /**
     * Holds a HomeNavigator from the first constructor or a String label from the second.
     */
    public final Object label;
    /**
     * A WindowAdaptiveInfo, or a String passed to UrlOpener.
     */
    public final Object title;
    /**
     * A Function4 for the home screen, or a Function0 passed to ActionButtons as the first
     * callback.
     */
    public final Function onAccept;
    /**
     * A MutableState, or a Function0 passed as the second ActionButtons callback.
     */
    public final Object onDecline;
    /**
     * A Function1, or the Android Context given to UrlOpener.
     */
    public final Object context;
    /**
     * A Function1, or the CoroutineScope given to UrlOpener.
     */
    public final Object terms;
    public final SnackbarHostState colors;

    public TermsContent(HomeNavigator label, WindowAdaptiveInfo title, Function4 onAccept, MutableState onDecline, Function1 context, Function1 terms, SnackbarHostState colors) {
        this.mode = 2;
        HomeTab homeTab = HomeTab.INBOX;
        this.label = label;
        this.title = title;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.context = context;
        this.terms = terms;
        this.colors = colors;
    }

    /**
     * A mode other than 0 or 1 reaches the default branch, which casts label to HomeNavigator, so
     * a non-null String label there throws ClassCastException.
     */
    public TermsContent(String label, Function0 onAccept, Function0 onDecline, Context context, String title, CoroutineScope terms, SnackbarHostState colors, int mode) {
        this.mode = mode;
        this.label = label;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.context = context;
        this.title = title;
        this.terms = terms;
        this.colors = colors;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object termsValue = this.terms;
        Object titleValue = this.title;
        Object onAcceptValue = this.onAccept;
        Object labelValue = this.label;
        Object contextValue = this.context;
        Object onDeclineValue = this.onDecline;
        Object composerEmpty = EmptyComposerSlot.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Returns early only when the change mask's low two bits equal 2 and the composer
                // is skipping, keeping the last output.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                TermsType termsType = TermsType.AI;
                Composer composerImpl2 = composer;
                // The remembered read and write must sit between the start and end of this group;
                // the two modes use different keys so their slots stay apart.
                composerImpl2.startReplaceableGroup(1252478410);
                Context context = (Context) contextValue;
                // Non-short-circuit | makes every changed call run, so each input is checked and
                // recorded in the composer on every pass.
                boolean changed = composerImpl2.changedInstance(context) | composerImpl2.changed((String) titleValue) | composerImpl2.changedInstance((CoroutineScope) termsValue) | composerImpl2.changed(this.colors);
                Object nextSlot = composerImpl2.rememberedValue();
                // A new UrlOpener is built on first composition, when the slot still holds the
                // empty marker, or when any of the four inputs changed; otherwise the remembered
                // one is reused.
                if (changed || nextSlot == composerEmpty) {
                    String str = (String) titleValue;
                    nextSlot = new UrlOpener(context, str, (CoroutineScope) termsValue, this.colors, 15);
                    composerImpl2.updateRememberedValue(nextSlot);
                }
                Function0 function0 = (Function0) nextSlot;
                composerImpl2.endReplaceableGroup();
                ActionButtons.show(null, termsType, (String) labelValue, (Function0) onAcceptValue, (Function0) onDeclineValue, function0, composerImpl2, 48, 1);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                TermsType termsType2 = TermsType.CloudTerms;
                Composer composerImpl4 = composer2;
                composerImpl4.startReplaceableGroup(-1331057270);
                Context context2 = (Context) contextValue;
                boolean changed2 = composerImpl4.changedInstance(context2) | composerImpl4.changed((String) titleValue) | composerImpl4.changedInstance((CoroutineScope) termsValue) | composerImpl4.changed(this.colors);
                Object nextSlot2 = composerImpl4.rememberedValue();
                if (changed2 || nextSlot2 == composerEmpty) {
                    String str2 = (String) titleValue;
                    // Same inputs as mode 0 except the final int, 18 instead of 15.
                    nextSlot2 = new UrlOpener(context2, str2, (CoroutineScope) termsValue, this.colors, 18);
                    composerImpl4.updateRememberedValue(nextSlot2);
                }
                Function0 function02 = (Function0) nextSlot2;
                composerImpl4.endReplaceableGroup();
                ActionButtons.show(null, termsType2, (String) labelValue, (Function0) onAcceptValue, (Function0) onDeclineValue, function02, composerImpl4, 48, 1);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl5 = composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                CompositionLocal composableCache = ColorSchemeKey.LocalColorScheme;
                // Reads the current color scheme from the composition local, so this branch
                // recomposes when the provided scheme changes.
                ColorScheme colorScheme = (ColorScheme) composer3.consume(composableCache);
                HomeTab homeTab = HomeTab.INBOX;
                // The home screen content is wrapped in a composable lambda with a fixed key and
                // built from all seven fields.
                SurfaceHost.show(null, null, null, null, null, 0, V.X0_2Kt.getP(colorScheme), 0L, null, ComposableLambdaKt.composableLambda(1413335283, new HomeScreenContent((HomeNavigator) labelValue, (WindowAdaptiveInfo) titleValue, (Function4) onAcceptValue, (MutableState) onDeclineValue, (Function1) contextValue, (Function1) termsValue, this.colors), composer3), composer3, 805306368, 447);
                return unit;
        }
    }
}
