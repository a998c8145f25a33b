package com.torreza.flashalert.torch.light.adapter
