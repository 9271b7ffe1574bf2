package app.chat.local

/**
 * The chat repository's local-store slot (ProviderFactory builds it with no arguments). The
 * repository keeps it but calls nothing on it; rows go through its DAOs.
 */
class LocalChatStore
