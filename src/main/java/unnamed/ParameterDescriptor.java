/*
 * Interface for a parameter in the Kotlin descriptor model, combining VariableDescriptor with the
 * project's ParameterInfo. It exposes the parameter's position and owning callable, its default
 * value, its crossinline and noinline flags, and a copy operation that rebinds it.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParameterDescriptor extends VariableDescriptor, ParameterInfo {
    int getIndex();

    @NotNull
    CallableDescriptor getContainingDeclaration();

    /**
     * Nullable, and typed as the project's TypeReference rather than a Kotlin type.
     */
    @Nullable
    TypeReference getDefaultValue();

    /**
     * Narrows getOriginal and getOverriddenDescriptors below so both stay within
     * ParameterDescriptor.
     */
    @NotNull
    ParameterDescriptor getOriginal();

    @Override
    @NotNull
    Collection<ParameterDescriptor> getOverriddenDescriptors();

    boolean declaresDefaultValue();

    boolean isCrossinline();

    boolean isNoinline();

    /**
     * Produces a parameter attached to a different callable and owner at a new index, for example
     * when a function descriptor is copied.
     */
    @NotNull
    ParameterDescriptor copy(@NotNull CallableDescriptor container, @NotNull DeclarationDescriptor owner, int index);
}
