package net.mcreator.apostalbezdespavna;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;

/** The mod loaded as the host loads it, a server level, a Player at 0,0,0 and an Apostle at 10,0,0 targeting it. */
abstract class WorldTest {
    final ServerLevel level = new ServerLevel();
    final DamageSources sources = new DamageSources();
    Player player;
    Apostle apostle;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    void summon() {
        player = level.summon(ModEntityType.PLAYER.get(), 0, 0, 0);
        apostle = level.summon(ModEntityType.APOSTLE.get(), 10, 0, 0);
        apostle.m_6710_(player);
    }

    /** Every chance the Apostle rolls succeeds. */
    void sure() {
        apostle.random = new RandomSource(1) {
            @Override
            public float m_188501_() {
                return 0;
            }
        };
    }

    /** Runs the Apostle's tick so that it ends on tick number {@code count}. */
    void tickApostleTo(int count) {
        apostle.f_19797_ = count - 1;
        apostle.m_8119_();
    }

    <T> List<T> all(Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
