/*
 * Keeps session and user settings in one SharedPreferences instance through typed getters and
 * setters. Every save opens an editor, writes one key and calls apply, so later reads in this
 * process see the value at once. Each getter supplies a fixed fallback for a missing key. Objects
 * are kept as Gson JSON strings: saveObject writes one under any key, and getUser parses the
 * string under USER.
 */
package com.quanovan.data.auth.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.models.LoginResponse
import java.util.Locale

class SharedPreferencesManager(private val prefs: SharedPreferences) {

    private val TOKEN: String = "TOKEN"
    private val LANGUAGE = "language"
    private val ID = "ID"
    private val NAME = "NAME"
    private val OWNERID = "OWNERID"
    private val EMAIL = "EMAIL"
    private val DEFAULTLANG = "DEFAULTLANG"
    private val PHONE = "PHONE"
    private val COUNTRYCODE = "COUNTRYCODE"
    private val COUNTRYID = "COUNTRYID"
    private val CHAT_ID = "chat_id"

    fun getToken(): String {
        // With no token saved, this returns a single space, not an empty string.
        return prefs.getString(TOKEN, " ")!!
    }

    fun saveToken(value: String?) {
        val editor = prefs.edit()
        editor.putString(TOKEN, value)
        editor.apply()
    }

    fun saveCountryID(value: String) {
        val editor = prefs.edit()
        editor.putString(COUNTRYID, value)
        editor.apply()
    }

    fun getCountryID(): String {
        // Falls back to "1" when no country has been saved.
        return prefs.getString(COUNTRYID, "1")!!
    }

    fun saveLanguage(value: String) {
        val editor = prefs.edit()
        editor.putString(LANGUAGE, value)
        editor.apply()
    }

    fun getLanguage(): String {
        // Without a saved choice, this reports the device locale's language, for example "en", and
        // does not store it.
        return prefs.getString(LANGUAGE, Locale.getDefault().getLanguage())!!
    }

    fun saveCountryCode(value: String) {
        val editor = prefs.edit()
        editor.putString(COUNTRYCODE, value)
        editor.apply()
    }

    fun getCountryCode(): String {
        return prefs.getString(COUNTRYCODE, "EG")!!
    }

    fun getID(): Int? {
        // The return type is nullable, but this never returns null; -1 marks an ID that was never
        // saved.
        return prefs.getInt(ID, -1)
    }

    fun saveID(value: Int?) {
        val editor = prefs.edit()
        // Passing null throws a NullPointerException before anything is written.
        editor.putInt(ID, value!!)
        editor.apply()
    }


    fun setTerms(value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("terms", value)
        editor.apply()
    }

    fun getLoginState(): String {

        // The braces are literal text, not a substituted user type, so every user type shares this
        // one key. An unset state reads as LoginStateEnum.Other.
        return prefs.getString("{userType}/login_state", LoginStateEnum.Other.value)!!
    }

    fun setLoginState(state: String) {
        val editor = prefs.edit()
        editor.putString("{userType}/login_state", state)
        editor.apply()
    }

    fun getName(): String {
        return prefs.getString(NAME, "")!!
    }

    fun saveName(value: String?) {
        val editor = prefs.edit()
        editor.putString(NAME, value)
        editor.apply()
    }

    fun getOwnerId(): Int {
        // Returns -1 until an owner ID is saved.
        return prefs.getInt(OWNERID, -1)
    }

    fun saveOwnerId(value: Int) {
        val editor = prefs.edit()
        editor.putInt(OWNERID, value)
        editor.apply()
    }

    fun saveDefaultLangCode(code: String) {
        val editor = prefs.edit()
        editor.putString(DEFAULTLANG, code)
        editor.apply()
    }

    fun getDefaultLangCode(): String {
        return prefs.getString(DEFAULTLANG, "")!!
    }


    fun isTermsAccepted(): Boolean {
        // Reads the same literal "terms" key that setTerms writes; it stays false until that is
        // set true.
        return prefs.getBoolean("terms", false)
    }

    fun saveEmail(email: String?) {
        val editor = prefs.edit()
        editor.putString(EMAIL, email)
        editor.apply() // apply perform operation on background thread where commit is not
    }

    fun getEmail(): String {
        return prefs.getString(EMAIL, "")!!
    }

    fun savePhone(phone: String?) {
        val editor = prefs.edit()
        editor.putString(PHONE, phone)
        editor.apply()
    }

    fun getPhone(): String {
        return prefs.getString(PHONE, "")!!
    }


    fun <T> saveObject(key: String?, obj: T) {
        val editor = prefs.edit()
        val json = Gson().toJson(obj)
        // The stored value is the JSON text that Gson produces for obj, kept as a plain string
        // under key.
        editor.putString(key, json ?: "EMPTYOBJECT")
        editor.apply()
    }



    fun getUser(): LoginResponse {
        val gson = Gson()
        val json = prefs.getString("USER", "")!!
        // Parses whatever JSON sits under USER as a LoginResponse.
        return gson.fromJson(json, LoginResponse::class.java)
    }

    fun getUserPhoto(): String {
        return prefs.getString("PHOTO", "")!!
    }

    fun saveUserPhoto(value: String?) {
        val editor = prefs.edit()
        editor.putString("PHOTO", value)
        editor.apply()
    }


    /**  *  User Type Part */
    fun getUserType(): String {
        // The user type lives under the key "owner" and defaults to UserTypeEnum.Owner's value.
        return prefs.getString("owner", UserTypeEnum.Owner.value)!!
    }

    fun saveUserType(value: String) {
        val editor = prefs.edit()
        editor.putString("owner", value)
        editor.apply()
    }

}
