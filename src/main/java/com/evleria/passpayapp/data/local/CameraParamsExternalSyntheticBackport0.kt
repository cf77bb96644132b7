package com.evleria.passpayapp.data.local
