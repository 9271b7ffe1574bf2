package app.di;

import adapters.BindingAdapters;

import dagger.hilt.internal.GeneratedComponent;

import imageeditor.ViewModelComponentBuilder;

import inject.ClassKeyMap;

import dagger.internal.MapBuilder;

import sync.ViewModelFactoryProvider;

import viewmodels.ViewModelEntryPoint;
import viewmodels.ViewModelKeysEntryPoint;

/**
 * Supplies the set of view model keys for the view model component.
 */
public final class ViewModelMapComponent implements ViewModelComponentBuilder, ViewModelFactoryProvider, ViewModelEntryPoint, ViewModelKeysEntryPoint, dagger.hilt.android.internal.managers.h_2, GeneratedComponent {
    public final ViewModelMapComponent self = this;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelMapComponent(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    public final ClassKeyMap viewModelFactories() {
        // The expected size 54 equals the number of entries put below. Keep the two in step when
        // adding or removing keys.
        BindingAdapters.checkNonNegative(54, "expectedSize");
        MapBuilder builder = MapBuilder.newMapBuilder(54);
        // Every key maps to TRUE, so the map works as a membership set of keys.
        Boolean bool = Boolean.TRUE;
        builder.put("M1.y", bool);
        builder.put("y4.C", bool);
        builder.put("q6.l", bool);
        builder.put("q6.r", bool);
        builder.put("M1.D", bool);
        builder.put("R4.v", bool);
        builder.put("b2.d", bool);
        builder.put("b2.E", bool);
        builder.put("n2.h", bool);
        builder.put("x4.t1", bool);
        builder.put("p5.k", bool);
        builder.put("b5.h", bool);
        builder.put("S1.p", bool);
        builder.put("M5.D", bool);
        builder.put("A3.n", bool);
        builder.put("V5.i", bool);
        builder.put("v3.o", bool);
        builder.put("v3.v", bool);
        builder.put("v3.W", bool);
        builder.put("y4.O0", bool);
        builder.put("f5.n", bool);
        builder.put("H3.x", bool);
        builder.put("H3.G", bool);
        builder.put("H3.x0", bool);
        builder.put("B6.q", bool);
        builder.put("L3.l", bool);
        builder.put("x4.R1", bool);
        builder.put("P3.z", bool);
        builder.put("Z3.M0", bool);
        builder.put("Z3.T0", bool);
        builder.put("c4.y", bool);
        builder.put("l4.O", bool);
        builder.put("o5.D", bool);
        builder.put("G2.p", bool);
        builder.put("M1.P", bool);
        builder.put("J2.w", bool);
        builder.put("G2.b1", bool);
        builder.put("M1.V", bool);
        builder.put("r4.N", bool);
        builder.put("B5.P", bool);
        builder.put("M1.g0", bool);
        builder.put("Z3.b1", bool);
        builder.put("X5.p", bool);
        builder.put("Y2.S", bool);
        builder.put("L4.j", bool);
        builder.put("L4.w", bool);
        builder.put("o6.U", bool);
        builder.put("z4.T", bool);
        builder.put("B6.O", bool);
        builder.put("B6.p0", bool);
        builder.put("N4.j", bool);
        builder.put("O2.t", bool);
        builder.put("Q2.t", bool);
        builder.put("M1.q0", bool);
        // A key put twice would leave fewer entries than the declared size.
        return new ClassKeyMap(builder.build());
    }
}
