/*
 * Wraps a descriptor provider so the real descriptor is built only when first asked for. Every
 * SerialDescriptor method goes through getOriginal and forwards to that one descriptor, so
 * whichever method is called first runs the provider and later calls reuse its result.
 */
package app.launcher;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial descriptor taken from a provider on first use (kotlinx's deferred descriptor), so the
 * JsonElement descriptor can name its element kinds before their descriptors exist.
 */
public final class ProviderAdapter implements SerialDescriptor {
    /**
     * Kotlin's default lazy is synchronized: the provider runs at most once, even across threads.
     */
    public final Lazy original;

    public ProviderAdapter(Provider provider) {
        this.original = LazyKt.lazy(provider);
    }

    public final SerialDescriptor getOriginal() {
        // The provider's result must be a SerialDescriptor, or this cast throws on first use.
        return (SerialDescriptor) original.getValue();
    }

    @Override
    public String getSerialName() {
        return getOriginal().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return getOriginal().getKind();
    }

    @Override
    public int getElementsCount() {
        return getOriginal().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        // Indexes are passed on unchecked, so the wrapped descriptor decides what an out-of-range
        // index does.
        return getOriginal().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return getOriginal().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return getOriginal().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return getOriginal().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return getOriginal().isElementOptional(index);
    }
}
