package com.quanovan.domain.auth.responses

/**
 * No caller reads the payload; callers use the BaseResponse message and status.
 */
class ForgetPasswordResponseData
