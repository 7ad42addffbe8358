package app.announcer

/**
 * What an [Announcer] carries to the flow registered under an ID; each kind of event
 * (for example ChefAddAnnouncer, a chef offer added) is a subclass.
 */
open class Announcement
