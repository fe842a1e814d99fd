package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Stand-in for kotlinx.serialization.json's private deferred descriptor: a SerialDescriptor whose
 * every answer comes from the descriptor that provider gives, made once on first use.
 */
public final class ProviderWrapper implements SerialDescriptor {
    private final kotlin.Lazy original;

    public ProviderWrapper(kotlin.jvm.functions.Function0 provider) {
        this.original = kotlin.LazyKt.lazy(provider);
    }

    private SerialDescriptor original() {
        return (SerialDescriptor) original.getValue();
    }

    @Override public String getSerialName() { return original().getSerialName(); }
    @Override public SerialKind getKind() { return original().getKind(); }
    @Override public int getElementsCount() { return original().getElementsCount(); }
    @Override public String getElementName(int index) { return original().getElementName(index); }
    @Override public int getElementIndex(String name) { return original().getElementIndex(name); }
    @Override public List getElementAnnotations(int index) { return original().getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return original().getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return original().isElementOptional(index); }
    /**
     * This and the next two ask the provided descriptor, whereas kotlinx.serialization's deferred
     * descriptor leaves them to the interface defaults: not nullable, not inline, no annotations.
     */
    @Override public boolean isNullable() { return original().isNullable(); }
    @Override public boolean isInline() { return original().isInline(); }
    @Override public List getAnnotations() { return original().getAnnotations(); }
}
