/*
 * Lookups by X9.e_2 name for functions, a single nested class or a single property, each with its
 * set of names.
 */
package app.reflect;

import java.util.Collection;
import java.util.Set;

import F9.t_2;
import F9.z_2;
import X9.e_2;

public interface ClassMemberScope {
    Collection getFunctionsByName(e_2 name);

    Set getFunctionNames();

    t_2 getNestedClassByName(e_2 name);

    Set getNestedClassNames();

    z_2 getPropertyByName(e_2 name);

    Set getPropertyNames();
}
