package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParameterDescriptor extends VariableDescriptor, ParameterInfo {
    int getIndex();

    @NotNull
    Container getContainingDeclaration();

    @Nullable
    TypeReference getDefaultValue();

    @NotNull
    ParameterDescriptor getOriginal();

    @Override
    @NotNull
    Collection<ParameterDescriptor> getOverriddenDescriptors();

    boolean declaresDefaultValue();

    boolean isCrossinline();

    boolean isNoinline();

    @NotNull
    ParameterDescriptor copy(@NotNull Container container, @NotNull Owner owner, int index);
}
