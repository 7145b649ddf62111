/*
 * Save registry that delegates canSave, consumeRestored, registerProvider and saveAll to a
 * SaveMap, and render and release to a SaveRenderer. The SaveMap is built from the given map, with
 * a DispatchLambda around the parent registry as its save check. saveAll first passes every key
 * held in entries to the renderer's release, then returns the SaveMap's result.
 */
package app.ui.compose2;

import app.callbacks.SwitchLambda;
import app.regex.DispatchLambda;
import collection.IdMap;
import collection.ScatterMaps;
import composable.ComposableLambda;
import functions.Function0;
import functions.Function1;
import runtime.ComposableCache;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;
import saveable.SaveDefaults;
import saveable.SaveEntry;
import saveable.SaveMap;
import saveable.SaveRegistry;
import saveable.SaveRegistryOwner;
import saveable.SaveRenderer;

import java.util.Map;

public final class MapResult implements SaveRegistry, SaveRegistryOwner {

    public final SaveMap registry;

    public final SaveRenderer renderer;

    public final IdMap entries;

    public MapResult(SaveRegistry parent, Map map, SaveRenderer saveRenderer) {
        DispatchLambda canSaveCheck = new DispatchLambda(parent, 7);
        ComposableCache cache = SaveDefaults.cache;
        this.registry = new SaveMap(map, canSaveCheck);
        this.renderer = saveRenderer;
        IdMap emptyMap = ScatterMaps.EMPTY;
        this.entries = new IdMap();
    }

    @Override
    public final boolean canSave(Object obj) {
        return this.registry.canSave(obj);
    }

    @Override
    public final Map saveAll() {
        IdMap idMap = this.entries;
        Object[] keys = idMap.keys;
        long[] metadata = idMap.metadata;
        int length = metadata.length - 2;
        // Walks the occupied slots of the entry map and releases each tracked key before saving.
        if (length >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Groups whose metadata word fails this mask test are skipped without reading any
                // key.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group reads 8 one-byte slots, low byte first, except the last: there
                    // group equals length and the shift gives 7. With 3 metadata words, length is
                    // 1, so group 0 reads 8 slots and group 1 reads 7 and ends the loop.
                    int slots = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            Object obj = keys[(group << 3) + slot];
                            this.renderer.release(obj);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == length) {
                    break;
                }
                group++;
            }
        }
        return this.registry.saveAll();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.registry.consumeRestored(str);
    }

    @Override
    public final void render(Object obj, ComposableLambda lambda, Composer composer, int changed) {
        int flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-858296452);
        // When the caller gave no bits for obj, the composer compares it and adds 4 if it changed,
        // else 2. The lambda gets 32 or 16 the same way, and this gets 256 or 128.
        if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changed(obj) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changed(lambda) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.changed(this) ? 256 : 128;
        }
        // The group is skipped only when bit 1 is clear and the masked bits equal 146, which is 2
        // + 16 + 128, meaning none of obj, lambda or this changed.
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // Masking with 126 passes the renderer the obj and lambda bits and drops bit 1 and the
            // bits for this.
            this.renderer.render(obj, lambda, composerImpl, flags & 126);
            boolean isChanged = composerImpl.changed(this) | composerImpl.changed(obj);
            Object rememberedValue = composerImpl.rememberedValue();
            // The SwitchLambda is rebuilt when this or obj changed, or when nothing is remembered
            // yet.
            if (isChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SwitchLambda(3, this, obj);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeUtils.effect(obj, (Function1) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changed value, not the computed flags.
            endRestartGroup.block = new ComposeLambda2(this, obj, lambda, changed, 0);
        }
    }

    @Override
    public final SaveEntry registerProvider(String str, Function0 function0) {
        return this.registry.registerProvider(str, function0);
    }

    @Override
    public final void release(Object obj) {
        this.renderer.release(obj);
    }
}
