package com.ys.dfmy.data.model.bean

//发送验证码的结果：验证码发往的手机号
data class SendCodeResponse(var number: String)
