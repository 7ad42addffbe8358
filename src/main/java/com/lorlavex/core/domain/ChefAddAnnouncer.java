package com.lorlavex.core.domain;

import app.announcer.Announcement;

/**
 * Declares no members; an Announcement that a chef offer was added.
 */
public final class ChefAddAnnouncer extends Announcement {
}
