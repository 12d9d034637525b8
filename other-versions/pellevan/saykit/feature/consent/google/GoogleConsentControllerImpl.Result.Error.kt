/*
 * Marks the error outcome among GoogleConsentControllerImpl.Result kinds, carrying no data.
 */
package pellevan.saykit.feature.consent.google

internal class Error : GoogleConsentControllerImpl.Result
