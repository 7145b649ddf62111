package terms;

import app.dispatch.CoroutineScope;

import app.home.HomeNavigator;
import app.home.HomeScreenContent;
import app.home.HomeTab;

import app.media2.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.SettingsState;
import app.media2.SurfaceHost;

import android.content.Context;

import composelambda.ComposableLambdaKt;

import consent.TermsType;

import core.FunctionBase;
import core.Unit;

import dialogs.ActionButtons;

import app.paywall.UrlOpener;

import runtime.ComposableCache;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.EmptyComposerSlot;
import runtime.MutableState;

import functions.Callback1;
import functions.Function0;
import functions.Function2;
import functions.Handler;

import tags.TagHolder;

/**
 * One class serves three bodies, chosen by mode: 0 shows AI terms buttons, 1 shows cloud terms
 * buttons, and any other value hosts the home screen content. Which fields are set depends on the
 * constructor used.
 */
public final class TermsContent implements Function2 {
    public final int mode;
    public final Object label;
    public final Object title;
    public final FunctionBase onAccept;
    public final Object onDecline;
    public final Object context;
    public final Object terms;
    public final SettingsState colors;

    /**
     * This constructor always sets mode 2, so invoke takes the default branch, and the fields hold
     * the home screen arguments.
     */
    public TermsContent(HomeNavigator label, TagHolder title, Callback1 onAccept, MutableState onDecline, Handler context, Handler terms, SettingsState colors) {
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
     * Here title is the URL string, terms is the coroutine scope, and mode picks between the AI
     * and cloud branches.
     */
    public TermsContent(String label, Function0 onAccept, Function0 onDecline, Context context, String title, CoroutineScope terms, SettingsState colors, int mode) {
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
        ComposerEmpty composerEmpty = EmptyComposerSlot.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags equal 2 when no input changed; only then
                // may the composer skip this group.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                TermsType termsType = TermsType.AI;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(1252478410);
                Context context = (Context) contextValue;
                // The bitwise OR is non-short-circuiting, so every changed check still runs and
                // the composer's change tracking stays in step.
                boolean changed = composerImpl2.changedInstance(context) | composerImpl2.changed((String) titleValue) | composerImpl2.changedInstance((CoroutineScope) termsValue) | composerImpl2.changed(this.colors);
                Object nextSlot = composerImpl2.nextSlot();
                // The URL opener is rebuilt only when an input changed or the slot is still empty
                // on first composition; otherwise the remembered instance is reused.
                if (changed || nextSlot == composerEmpty) {
                    String str = (String) titleValue;
                    nextSlot = new UrlOpener(context, str, (CoroutineScope) termsValue, this.colors, 15);
                    composerImpl2.updateRememberedValue(nextSlot);
                }
                Function0 function0 = (Function0) nextSlot;
                // The group must be closed before showing the buttons so the remembered slot stays
                // within its own group.
                composerImpl2.endReplaceableGroup(false);
                ActionButtons.show(null, termsType, (String) labelValue, (Function0) onAcceptValue, (Function0) onDeclineValue, function0, composerImpl2, 48, 1);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                TermsType termsType2 = TermsType.CloudTerms;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                // A different group key from mode 0 keeps the two branches' remembered values
                // apart.
                composerImpl4.startReplaceableGroup(-1331057270);
                Context context2 = (Context) contextValue;
                boolean changed2 = composerImpl4.changedInstance(context2) | composerImpl4.changed((String) titleValue) | composerImpl4.changedInstance((CoroutineScope) termsValue) | composerImpl4.changed(this.colors);
                Object nextSlot2 = composerImpl4.nextSlot();
                if (changed2 || nextSlot2 == composerEmpty) {
                    String str2 = (String) titleValue;
                    nextSlot2 = new UrlOpener(context2, str2, (CoroutineScope) termsValue, this.colors, 18);
                    composerImpl4.updateRememberedValue(nextSlot2);
                }
                Function0 function02 = (Function0) nextSlot2;
                composerImpl4.endReplaceableGroup(false);
                ActionButtons.show(null, termsType2, (String) labelValue, (Function0) onAcceptValue, (Function0) onDeclineValue, function02, composerImpl4, 48, 1);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposableCache composableCache = ColorSchemeKey.LocalColorScheme;
                ColorScheme colorScheme = (ColorScheme) ((ComposerImpl) composer3).consume(composableCache);
                HomeTab homeTab = HomeTab.INBOX;
                // The surface takes its colour from the current colour scheme and hosts the home
                // screen content as a composable lambda.
                SurfaceHost.show(null, null, null, null, null, 0, colorScheme.surface, 0L, null, ComposableLambdaKt.composableLambda(1413335283, new HomeScreenContent((HomeNavigator) labelValue, (TagHolder) titleValue, (Callback1) onAcceptValue, (MutableState) onDeclineValue, (Handler) contextValue, (Handler) termsValue, this.colors), composer3), composer3, 805306368, 447);
                return unit;
        }
    }
}
