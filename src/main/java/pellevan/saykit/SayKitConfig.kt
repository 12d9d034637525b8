package pellevan.saykit

/**
 * The game's config, handed to the game start as it is; no code reads a value of it yet.
 */
class SayKitConfig
