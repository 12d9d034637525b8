/*
 * Gives Gson a TypeToken subclass that captures the ResponseData type at runtime.
 */
package pellevan.saykit.age

import com.google.gson.reflect.TypeToken

class JsonTypeToken : TypeToken<ResponseData>()
