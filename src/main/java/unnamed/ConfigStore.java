package unnamed;

import java.util.Optional;

/** The app's configuration of optional parts: the Quest account linker, when the app has one. */
public final class ConfigStore {
    private final Optional<QuestAccountLinker> questAccountLinker;

    public ConfigStore(Optional<QuestAccountLinker> questAccountLinker) {
        this.questAccountLinker = questAccountLinker;
    }

    public Optional<QuestAccountLinker> getQuestAccountLinker() {
        return questAccountLinker;
    }
}
