package storage

/**
 * The single that the Koin graph registers beside LocalStorage.
 */
class SecureStorage
