package app.di;

import base.Unit;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.RootContent;

public final class ContentLambda implements functions.Function2 {

    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits equal 2 and the composer is skipping, the group is skipped rather
        // than re-rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            RootContent.render(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
