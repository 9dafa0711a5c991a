package app.launcher;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** What fills a serial descriptor's elements while it is built (LauncherTask2 kind 10). */
public interface BuilderAction {
    void build(ClassSerialDescriptorBuilder builder);
}
