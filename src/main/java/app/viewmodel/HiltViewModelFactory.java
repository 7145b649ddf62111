/*
 * Creates view models in one of two modes chosen by kind, with source holding that mode's input.
 * Kind 0 expects a y3.d_2. It builds a per-request AppComponent3 from the two stored components
 * and the SavedStateHandle taken from the extras, then maps class keys to providers. Finally it
 * chooses between a plain provider and a creation callback, and fails when they conflict. Any
 * other kind expects a b.l_2 owner and returns a p7.d_2, built from the application's root
 * component and a holder carrying the extras.
 */
package app.viewmodel;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.AppComponent3;
import app.di.SwitchingProvider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import b.l_2;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object source;

    public HiltViewModelFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                // Attached to the new view model at the end, so its check runs when that view
                // model is cleared.
                ViewModelCloseables closeables = new ViewModelCloseables();
                SavedStateHandle savedStateHandle = S_2.c(extras);
                y3.d_2 components = (y3.d_2) obj;
                AppComponent appComponent = (AppComponent) components.o;
                AppComponent2 appComponent2 = (AppComponent2) components.n;
                // A fresh AppComponent3 per call, so each view model gets the SavedStateHandle
                // from its own extras.
                AppComponent3 appComponent3 = new AppComponent3(appComponent2, appComponent, savedStateHandle);
                AppComponent3 component = (AppComponent3) (ViewModelMapEntryPoint) Z5.a_2.s(appComponent3, ViewModelMapEntryPoint.class);
                component.getClass();
                D7.c_2 builder = new D7.c_2(8);
                SwitchingProvider switchingProvider = component.providerZero;
                Map map = builder.a;
                // Keys are the shrunk build's class names (ViewModelKeys); a class not listed here can only be made
                // through an assisted factory.
                map.put("M5.o", switchingProvider);
                map.put("M5.F", component.providerOne);
                map.put("V6.t", component.providerTwo);
                map.put("C8.J0", component.providerThree);
                map.put("E8.h", component.providerFour);
                map.put("W6.f", component.providerFive);
                map.put("X6.i", component.providerSix);
                map.put("B6.D1", component.providerSeven);
                map.put("E6.E", component.providerEight);
                map.put("Y6.f", component.providerNine);
                map.put("F6.G", component.providerTen);
                map.put("G6.W", component.providerEleven);
                map.put("J5.H", component.providerTwelve);
                map.put("I6.B", component.providerThirteen);
                map.put("K6.v", component.providerFourteen);
                map.put("O6.D", component.providerFifteen);
                map.put("P6.D", component.providerSixteen);
                map.put("J6.m", component.providerSeventeen);
                map.put("U6.O", component.providerEighteen);
                map.put("b7.A", component.providerNineteen);
                map.put("e7.M0", component.providerTwenty);
                // Lookup is by the requested class's key; null means no plain binding.
                javax.inject.Provider provider = (javax.inject.Provider) (map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)).get(ViewModelKeys.of(cls));
                // The callback, if the caller supplied one, comes from the extras under the
                // factory's shared KEY.
                Function1 function1 = (Function1) extras.get(DelegatingViewModelFactory.KEY);
                ((AppComponent3) (ViewModelMapEntryPoint) Z5.a_2.s(appComponent3, ViewModelMapEntryPoint.class)).getClass();
                // Collections.emptyMap() holds no entries, so assistedFactory is null on every
                // call and the first branch is taken.
                Object assistedFactory = Collections.emptyMap().get(cls);
                ViewModel viewModel;
                // Rules: with no assisted factory there must be no callback and a provider must
                // exist; with one, there must be a callback and no provider.
                if (assistedFactory == null) {
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    // The provider supplies the instance; for example, a class whose key is "M5.o"
                    // gets what switchingProvider returns.
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (function1 == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // The callback receives the assisted factory and must return the view model.
                    viewModel = (ViewModel) function1.invoke(assistedFactory);
                }
                // The method reference becomes the Closeable's close action, so closing runs
                // checkEmptyOnMainThread.
                viewModel.addCloseable((Closeable) closeables::checkEmptyOnMainThread);
                return viewModel;
            default:
                // A kind-9 m2.h with its n field set to the extras is passed to p7.d_2.
                m2.h holder = new m2.h(9);
                holder.n = extras;
                // The entry point is reached through the owner's application context rather than
                // the owner itself.
                p7.c_2 entryPoint = (p7.c_2) Z5.a_2.s(Z3.j_2.d0(((l_2) obj).getApplicationContext()), p7.c_2.class);
                return new p7.d_2(new AppComponent(((AppComponent2) entryPoint).getRoot()), holder);
        }
    }
}
