/*
 * Mutable profile of one user with every field a string defaulting to empty, so an instance can be
 * built with no arguments and filled in one field at a time.
 */
package com.renbeno.school.models

class UserModel{
    var id:String = ""
    var user_id:String = ""
    var name:String = ""
    var code:String = ""
    var email:String = ""
    var mobile:String = ""
    var address:String = ""
    var users_type_id:String = ""
    var users_type:String = ""
    var photo_url:String = ""
    var is_transport:String = ""
    var college_id:String = ""
    var course_id:String = ""
    var branch_id:String = ""
    var section_id:String = ""
    var students_number:String = ""
    var roll_number:String = ""
    var sex:String = ""
    var dob:String = ""
    var father_mobile:String = ""
    var blood_group:String = ""
    var sem_name:String = ""
    var sec_name:String = ""
    /**
     * A per-user token field, separate from the auth_token at the top level of
     * VerifyUsersModelRes.Data.
     */
    var auth_token:String = ""
    var sem_id:String = ""

}
