// serialization.ProviderFactory's kinds other than 23 and 24 (the app theme's dark flag and accent colour defaults), moved
// as they stood out of ProviderFactory.java (which keeps those two and is in the build). Out of the build: library kinds
// (kotlinx-serialization and ktor singletons and descriptors, ServiceLoader reads, `mutableStateOf(false)`, composition-local
// defaults 10/12/13, a main-thread Handler, ktor's byte pool), second copies of what the serialization plugin makes for
// built classes (28, the default), and 25, foundation-layout 1.7.2's consumed-insets default `WindowInsets(0, 0, 0, 0)` (see README).
package serialization;

import units.Unit;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.c_2;

import app.context.Cache12Holder;
import app.context.Cache13Holder;
import jobs.TaskDaoImpl;
import remote.HourLimit;

import state.ComposableCache;
import state.ComposeSettings;
import state.StateFactory;

import descriptors.EnumDescriptors;
import descriptors.ObjectDescriptor;
import descriptors.RecurrenceRule;
import descriptors.TypedSerializer;

import functions.Function0;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import caches.CacheHolder;
import caches.MapHolder;

import store.Store;

import buffers.BufferPool;

import tasks.Session;
import tasks.TaskType;

import tracing.TraceSink;
import tracing.Tracer;

import metrics.Dimensions;


import editor.EditorAction;

import layout.Padding;
import layout.Sizing;

import sequences.SequenceUtils;

import ai.planner.data.ContentType;
import ai.planner.data.UnknownApiResponse;

import date.Month;
import date.WeekDay;

/**
 * Each index maps to one fixed value, so changing an existing case changes what callers of that
 * index receive.
 */
public final class ProviderFactory implements Function0 {
    // Selects which value invoke() produces.
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Shared by cases 4 and 5, the only cases that assign it.
        Iterator it;
        switch (this.index) {
            case 0:
                return ProvidedSerializer.instance;
            case 1:
                return EnumSerializer.instance;
            case 2:
                return ContextSerializer.instance;
            case 3:
                return PrimitiveSerializers.instance;
            case 4:
                // Any failure while building the iterator is rethrown as
                // ServiceConfigurationError.
                try {
                    // The array is empty, so this iterator yields nothing and the collected result
                    // is always empty.
                    it = Arrays.asList(new Tracer[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // constrainOnce makes a second iteration of the sequence fail rather than silently
                // restart.
                return TaskDaoImpl.collectAll(SequenceUtils.constrainOnce(SequenceUtils.asSequence(it)));
            case 5:
                try {
                    // As in case 4, the empty array means no TraceSink is ever collected.
                    it = Arrays.asList(new TraceSink[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return TaskDaoImpl.collectAll(SequenceUtils.constrainOnce(SequenceUtils.asSequence(it)));
            case 6:
                return StateFactory.create(Boolean.FALSE);
            case 7:
                // Cases 7 and 8 return a new list on each call, so callers never share one
                // instance.
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return new MapHolder(new LinkedHashMap());
            case 10:
                // The field is only read; its value is not used.
                ComposableCache composableCache = CacheHolder.instance;
                // Cases 10, 12 and 13 always return null, so callers of these indexes must accept
                // null.
                return null;
            case 11:
                // Bound to the main looper, so posted work runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 12:
                ComposableCache cache12 = Cache12Holder.DEFAULT_CACHE;
                return null;
            case 13:
                ComposableCache cache13 = Cache13Holder.DEFAULT_CACHE;
                return null;
            case 14:
                // The store is initialized before it is returned, so callers get it ready for use.
                Store store = new Store(new HourLimit(24));
                store.initialize();
                return store;
            case 15:
                // The serial name is passed as written; changing it changes the name serialized
                // WeekDay values are matched by.
                return EnumDescriptors.createEnum("io.ktor.util.date.WeekDay", WeekDay.values());
            case 16:
                return EnumDescriptors.createEnum("io.ktor.util.date.Month", Month.values());
            case 17:
                ComposeSettings composeSettings = c_2.a;
                return Session.instance;
            case 18:
                return new TaskType();
            case 19:
                // Each call builds a new pool, so callers do not share buffers.
                return new BufferPool(100, null, 6);
            case 20:
                float dimension = Dimensions.instance;
                // Reads the dimension for its side effect only and always returns Unit.instance.
                return Unit.instance;
            case 21:
                float dimensionValue = Dimensions.instance;
                // Like case 20, the read value is discarded and the result is always TRUE.
                return Boolean.TRUE;
            case 22:
                RecurrenceRule recurrenceRule = RecurrenceRule.instance;
                return new TypedSerializer(recurrenceRule, 0);
            case 25:
                return new EditorAction(0, 0, 0, 0);
            case 26:
                Padding padding = Padding.instance;
                return new TypedSerializer(padding, 0);
            case 27:
                Sizing sizing = Sizing.instance;
                return new TypedSerializer(sizing, 0);
            case 28:
                // The three names pair with ContentType.values() by position, so the enum order
                // must stay the same.
                return EnumDescriptors.createEnumWithNames("io.unorderly.structured.ai_planner.data.AiMessageContent.MessageType", ContentType.values(), new String[]{"info", "error", "reasoning"}, new Annotation[][]{null, null, null});
            // Any index outside 0 to 28 falls here instead of throwing.
            default:
                UnknownApiResponse unknownApiResponse = UnknownApiResponse.INSTANCE;
                return new ObjectDescriptor("io.unorderly.structured.ai_planner.data.ApiResponse.EndOfStream", unknownApiResponse, new Annotation[0]);
        }
    }
}
