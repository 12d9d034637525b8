/*
 * Marks the timeout outcome among GoogleConsentControllerImpl.Result kinds, carrying no data.
 */
package pellevan.saykit.feature.consent.google

internal class Timeout : GoogleConsentControllerImpl.Result
