package app.matches

/** A row of the match-day league list: a country header ([Country]) or a league ([LeagueItem]). */
interface ProcessingSession
