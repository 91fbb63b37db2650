/*
 * Interface for a function in Kotlin's reflection descriptor model, exposing its modifiers, return
 * type, overridden functions and original declaration. A changed variant can be made in two ways:
 * substitute applies a TypeSubstitutor in one step, while newCopyBuilder returns a fluent Builder
 * whose setters are chained and then finished with build.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends CallableMemberDescriptor {

    /**
     * Every setter returns the same builder type, so calls can be chained in any order before
     * build. D is bound to FunctionDescriptor, so whatever build returns can be used as one.
     */
    interface Builder<D extends FunctionDescriptor> {
        /**
         * build is marked nullable, so callers must check the result before using the copy.
         */
        @Nullable
        D build();

        @NotNull
        Builder<D> setCopyAnnotations();

        @NotNull
        Builder<D> setCopyOverrides();

        @NotNull
        Builder<D> setDispatchReceiver(@Nullable ReceiverParameterDescriptor receiver);

        /**
         * Unlike setDispatchReceiver, this variant takes the project's TypeReference instead of a
         * ReceiverParameterDescriptor.
         */
        @NotNull
        Builder<D> setDispatchReceiverParameter(@NotNull TypeReference parameter);

        @NotNull
        Builder<D> setExtensionReceiver(@Nullable ReceiverParameterDescriptor receiver);

        @NotNull
        Builder<D> setKind(@NotNull Kind kind);

        @NotNull
        Builder<D> setModality(@NotNull Modality modality);

        @NotNull
        Builder<D> setHidden();

        @NotNull
        Builder<D> setName(@NotNull Name name);

        @NotNull
        Builder<D> setNewOwner(@NotNull DeclarationDescriptor owner);

        @NotNull
        Builder<D> setNullable(boolean nullable);

        @NotNull
        Builder<D> setOriginal();

        @NotNull
        Builder<D> setOverridden(@Nullable CallableMemberDescriptor callableMemberDescriptor);

        @NotNull
        Builder<D> setPreserveSourceElement();

        @NotNull
        Builder<D> setReturnType(@NotNull KotlinType returnType);

        @NotNull
        Builder<D> setSubstitution(@NotNull TypeSubstitution substitution);

        @NotNull
        Builder<D> setTypeParameters(@NotNull List<TypeParameterDescriptor> list);

        @NotNull
        Builder<D> setValueParameters(@NotNull List<ParameterDescriptor> list);

        @NotNull
        Builder<D> setVisibility(@NotNull DescriptorVisibility visibility);
    }

    /**
     * Nullable, so a function need not have a super descriptor.
     */
    @Nullable
    FunctionDescriptor getSuperDescriptor();

    @Override
    @NotNull
    KotlinType getReturnType();

    /**
     * Narrows the inherited getOriginal so callers get a FunctionDescriptor without a cast.
     */
    @NotNull
    FunctionDescriptor getOriginal();

    /**
     * Covariant narrowing: every overridden element is itself a FunctionDescriptor.
     */
    @Override
    @NotNull
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    /**
     * Together with isActual, reports the Kotlin multiplatform expect/actual modifiers.
     */
    boolean isExpect();

    boolean isExternal();

    /**
     * The next four methods report the Kotlin infix, inline, operator and suspend modifiers.
     */
    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    /**
     * Nullable result, so a substitution can produce no descriptor and callers must handle null.
     */
    @Nullable
    FunctionDescriptor substitute(@NotNull TypeSubstitutor typeSubstitutor);

    boolean isActual();

    /**
     * The wildcard lets implementations return a builder for their own subtype while callers still
     * get a FunctionDescriptor from build.
     */
    @NotNull
    Builder<? extends FunctionDescriptor> newCopyBuilder();
}
