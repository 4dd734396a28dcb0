/*
 * License status; every field has a default, so an instance can be built without arguments.
 */
package dramelio.miefectivo.data.dataclass

data class  LicenseInfo(val licence: String = "", val paid :  Boolean = false, val username: String = "")
