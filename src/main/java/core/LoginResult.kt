package core

/** Outcome of ApiClient.login: the access token, or a null token and a message for the user. */
data class LoginResult(val token: String?, val message: String?)
