package app.config

/** The licence server did not accept a Google Play review code (its answer `review_code_rejected`). */
class ReviewCodeRejectedException : Exception("The Google Play review code was not accepted.")
