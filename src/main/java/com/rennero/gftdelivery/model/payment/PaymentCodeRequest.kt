package com.rennero.gftdelivery.model.payment

/** Body of an online-payment call that DeliveryApi declares; nothing in the app sends it yet. */
class PaymentCodeRequest
