package com.lorlavex.core.domain;

import announcer.Announcer;

/**
 * Declares no members; all behaviour comes from Announcer.
 */
public final class ChefAddAnnouncer extends Announcer {
}
