/*
 * Marks the success outcome among GoogleConsentControllerImpl.Result kinds, carrying no data.
 */
package pellevan.saykit.feature.consent.google

internal class Success : GoogleConsentControllerImpl.Result
