package app.source;

import app.usage.BadgeStore;

/**
 * BadgeStore를 제공하는 인터페이스.
 */
public interface DataSourceProvider {
    /**
     * Returns the BadgeStore this provider exposes.
     */
    BadgeStore getSource();
}
